package com.branelor.modules.scaudioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Registered for the stop action: the controls return to the stopped state and the spinner is
 * hidden.
 */
class StopReceiver extends BroadcastReceiver {

    final AudioPlayerFragment fragment;

    StopReceiver(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refreshControls();
        // A stop can arrive while the spinner shows for preparation or buffering, and nothing else
        // here hides it.
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }
}
