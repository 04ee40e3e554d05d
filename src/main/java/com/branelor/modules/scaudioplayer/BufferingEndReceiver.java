/*
 * Hides the fragment's loading spinner when the buffer-end broadcast arrives, undoing what
 * BufferingStartReceiver shows.
 */
package com.branelor.modules.scaudioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class BufferingEndReceiver extends BroadcastReceiver {

    final AudioPlayerFragment fragment;

    BufferingEndReceiver(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }
}
