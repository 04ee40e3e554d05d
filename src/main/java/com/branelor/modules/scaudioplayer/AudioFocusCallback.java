/*
 * Receives focus changes from AudioFocusHelper; loss carries whether ducking applies.
 */
package com.branelor.modules.scaudioplayer;

public interface AudioFocusCallback {
    void onFocusGained();

    void onFocusLost(boolean canDuck);
}
