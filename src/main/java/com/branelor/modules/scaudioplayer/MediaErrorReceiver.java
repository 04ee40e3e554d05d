/*
 * Shows an alert on the fragment's activity when playback fails, with a message taken from the
 * broadcast's extra.
 */
package com.branelor.modules.scaudioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MediaErrorReceiver extends BroadcastReceiver {

    final AudioPlayerFragment fragment;

    MediaErrorReceiver(AudioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(fragment.getActivity());
        // The extra holds a string resource id; when it is absent this reads 0, and the generic
        // media error message is shown instead.
        int messageId = intent.getIntExtra("EXTRA_NO_INTERNET_CONNECTION", 0);

        builder.setMessage(messageId == 0 ? StringIds.scaudioplayer_media_error : messageId);

        builder.create().show();
    }
}
