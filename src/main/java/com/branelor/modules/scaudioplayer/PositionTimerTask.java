package com.branelor.modules.scaudioplayer;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * Runs on the timer's thread every 500 ms while playing and refreshes the progress on the UI
 * thread.
 */
class PositionTimerTask extends TimerTask {

    final AudioPlayerFragment fragment;

    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    PositionTimerTask(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Views may be touched only on the main thread, so the refresh is posted there instead of
        // running on the timer's thread.
        uiHandler.post(new Runnable() {
            public void run() {
                fragment.refreshProgress();
            }
        });
    }
}
