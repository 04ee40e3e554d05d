/*
 * Handles the completion broadcast by restoring the play icon, stopping the position timer and
 * redrawing the labels and seek bar from the service.
 */
package com.branelor.modules.scaudioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ResetReceiver extends BroadcastReceiver {

    final AudioPlayerFragment fragment;

    ResetReceiver(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.playButton.setImageDrawable(fragment.playImageButton.getDrawable());
        fragment.stopPositionTimer();
        fragment.refreshProgress();
    }
}
