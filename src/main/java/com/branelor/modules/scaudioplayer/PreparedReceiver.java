/*
 * When the prepared broadcast arrives, redraws the controls from the service, hides the loading
 * spinner and logs the item's URI at warning level.
 */
package com.branelor.modules.scaudioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

class PreparedReceiver extends BroadcastReceiver {

    final AudioPlayerFragment fragment;

    PreparedReceiver(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refreshControls();
        fragment.progressBar.setVisibility(View.INVISIBLE); // progress bar
                                                    // become
                                                    // invisible
        Log.w(getClass().getName(), "MEDIA URL: " + fragment.playerItem.getAnyMediaUri() + " prepaired!");
    }
}
