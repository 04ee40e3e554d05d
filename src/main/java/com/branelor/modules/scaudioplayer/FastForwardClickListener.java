/*
 * Asks the service to skip forward in this item's media, then redraws the labels and seek bar
 * without touching the play icon.
 */
package com.branelor.modules.scaudioplayer;

import android.view.View;

class FastForwardClickListener implements View.OnClickListener {

    final AudioPlayerFragment fragment;

    FastForwardClickListener(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.playerService.skipForward(fragment.playerItem.getAnyMediaUri());
        fragment.refreshProgress();
    }
}
