/*
 * Toggles playback from the play button: when nothing plays, it starts this item with auto-play.
 * While playing, it pauses, except that a fragment without a passed-in item switches the service
 * to its own media when other media is loaded. The controls are redrawn afterwards.
 */
package com.branelor.modules.scaudioplayer;

import android.view.View;

class PlayClickListener implements View.OnClickListener {

    final AudioPlayerFragment fragment;

    PlayClickListener(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        if (!fragment.playerService.isPlaying()) {
            fragment.playerService.playWithAutoPlay(fragment.playerItem.getAnyMediaUri(), true);
        } else {
            if (fragment.hasExistingItem) {
                fragment.playerService.pause(true);
            } else if (fragment.isPlayingOtherMedia()) {
                fragment.playerService.playWithAutoPlay(fragment.playerItem.getAnyMediaUri(), true);
            } else {
                fragment.playerService.pause(true);
            }
        }
        fragment.refreshControls();
    }
}
