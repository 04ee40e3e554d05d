package com.branelor.modules.scaudioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the play action and refreshes the controls, so the button shows the new state.
 */
class MediaChangedReceiver extends BroadcastReceiver {

    final AudioPlayerFragment fragment;

    MediaChangedReceiver(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refreshControls();
    }
}
