/*
 * Registered for the buffer-update action; each broadcast re-reads position, duration and buffer
 * percentage into the labels and seek bar.
 */
package com.branelor.modules.scaudioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ProgressUpdateReceiver extends BroadcastReceiver {

    final AudioPlayerFragment fragment;

    ProgressUpdateReceiver(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refreshProgress();
    }
}
