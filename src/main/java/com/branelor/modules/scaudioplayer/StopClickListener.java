/*
 * Tells the service to stop; unlike the other buttons, no refresh follows here.
 */
package com.branelor.modules.scaudioplayer;

import android.view.View;

class StopClickListener implements View.OnClickListener {

    final AudioPlayerFragment fragment;

    StopClickListener(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.playerService.stop();
    }
}
