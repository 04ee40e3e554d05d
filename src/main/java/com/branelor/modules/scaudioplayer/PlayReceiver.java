package com.branelor.modules.scaudioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the play action and refreshes the controls, so the button shows the new state.
 */
class PlayReceiver extends BroadcastReceiver {

    final AudioPlayerFragment fragment;

    PlayReceiver(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read. The controls redraw from the player's current state, so a
        // repeated broadcast redraws the same state.
        fragment.refreshControls();
    }
}
