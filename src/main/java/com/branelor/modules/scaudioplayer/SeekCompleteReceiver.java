/*
 * Registered for the seek-complete action, but a broadcast leaves the fragment's display
 * unchanged.
 */
package com.branelor.modules.scaudioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SeekCompleteReceiver extends BroadcastReceiver {

    final AudioPlayerFragment fragment;

    SeekCompleteReceiver(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
