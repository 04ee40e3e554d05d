package com.branelor.modules.scaudioplayer;

import android.widget.SeekBar;

/**
 * A drag by the user moves playback there. Progress set by the code itself is ignored.
 */
class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final AudioPlayerFragment fragment;

    SeekBarListener(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Without this check, each progress value that the code sets would also seek playback.
        if (fromUser) {
            // progress is in milliseconds. The bar's max is the length, e.g. 90000 for 90 s.
            fragment.playerService.seekOrPlay(fragment.playerItem.getAnyMediaUri(), progress);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
