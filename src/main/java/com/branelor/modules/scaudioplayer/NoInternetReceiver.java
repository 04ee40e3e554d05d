package com.branelor.modules.scaudioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Shows an alert for media errors. The message comes from the intent extra if present.
 */
class NoInternetReceiver extends BroadcastReceiver {

    final AudioPlayerFragment fragment;

    NoInternetReceiver(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        android.support.v7.a.u builder = new android.support.v7.a.u(fragment.n());
        int messageId = intent.getIntExtra("EXTRA_NO_INTERNET_CONNECTION", 0);

        // An extra of 0 or a missing extra falls back to the generic media error string.
        builder.b(messageId == 0 ? string.scaudioplayer_media_error : messageId);

        builder.b().show();
    }
}
