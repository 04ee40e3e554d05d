package com.branelor.modules.scaudioplayer;

import android.content.Context;
import android.media.AudioManager;

/**
 * Turns system audio focus changes into the two calls on AudioFocusCallback. It uses the music
 * stream and asks for permanent focus.
 */
public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    AudioManager audioManager;
    AudioFocusCallback callback;


    /**
     * The callback may be null. In that case focus is still requested, but every change is
     * ignored.
     */
    public AudioFocusHelper(Context ctx, AudioFocusCallback callback) {
        audioManager = (AudioManager) ctx.getSystemService(
                Context.AUDIO_SERVICE);
        this.callback = callback;
    }

    /** Requests audio focus. Returns whether request was successful or not. */
    public boolean requestFocus() {
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED ==
                audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
    }

    /** Abandons audio focus. Returns whether request was successful or not. */
    public boolean abandonFocus() {
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED ==
                audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // With no callback set, focus changes are dropped.
        if (callback == null) {
            return;
        }
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // regained the audio focus
                callback.onFocusGained();
                break;
            // Permanent and temporary loss are reported the same way, so the callback cannot tell
            // them apart.
            case AudioManager.AUDIOFOCUS_LOSS: // lost the audio focus
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: // lost audio focus for a while
                callback.onFocusLost(false);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // lost audio focus, but we can keep playing at a low volume ("duck")
                callback.onFocusLost(true);
                break;
        }
    }
}
