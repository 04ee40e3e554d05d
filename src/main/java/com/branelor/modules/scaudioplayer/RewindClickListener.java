/*
 * Asks the service to rewind, then re-reads the position so the labels and seek bar show the jump
 * at once.
 */
package com.branelor.modules.scaudioplayer;

import android.view.View;

class RewindClickListener implements View.OnClickListener {

    final AudioPlayerFragment fragment;

    RewindClickListener(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.playerService.rewind();
        fragment.refreshProgress();
    }

}
