/*
 * Shows the fragment's loading spinner when the buffer-start broadcast arrives;
 * BufferingEndReceiver and PreparedReceiver hide it again.
 */
package com.branelor.modules.scaudioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class BufferingStartReceiver extends BroadcastReceiver {

    final AudioPlayerFragment fragment;

    BufferingStartReceiver(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.progressBar.setVisibility(View.VISIBLE);
    }
}
