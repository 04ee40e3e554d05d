/*
 * When the preparing broadcast arrives, redraws the controls and shows the loading spinner, which
 * the prepared or buffer-end broadcast hides later; the URI is logged.
 */
package com.branelor.modules.scaudioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

class PreparingReceiver extends BroadcastReceiver {

    final AudioPlayerFragment fragment;

    PreparingReceiver(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refreshControls();
        fragment.progressBar.setVisibility(View.VISIBLE); // progress bar
        // visible
        Log.w(getClass().getName(), "MEDIA URL: " + fragment.playerItem.getAnyMediaUri() + " prepairing!");
    }
}
