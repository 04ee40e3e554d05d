package com.branelor.modules.scaudioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the pause action and refreshes the controls, so the button shows play again.
 */
class PlaybackStateReceiver extends BroadcastReceiver {

    final AudioPlayerFragment fragment;

    PlaybackStateReceiver(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read. The controls redraw from the player's current state, whatever
        // the broadcast carried.
        fragment.refreshControls();
    }
}
