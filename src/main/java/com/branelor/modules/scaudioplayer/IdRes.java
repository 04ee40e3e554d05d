/*
 * Holds the view ids that the player's screen and notification use, plus the id under which the
 * notification is posted. The tests find views and tap notification buttons by these constants.
 * All seventeen values differ, so no lookup can match the wrong view.
 */
package com.branelor.modules.scaudioplayer;

/**
 * View and notification id resources for this module, each equal to the id that aapt gives it.
 */
public final class IdRes {

    public static final int backgroundImageView = 0x7f050001;

    public static final int closeButton = 0x7f050010;

    public static final int detailTextView = 0x7f050004;

    public static final int durationTextView = 0x7f050007;

    public static final int fastForwardButton = 0x7f05000b;

    public static final int imageView = 0x7f050002;

    public static final int pauseButtonForImage = 0x7f05000d;

    /**
     * The tests use this id both for the screen's play button and for the notification's
     * play/pause button.
     */
    public static final int playButton = 0x7f050009;

    public static final int playButtonForImage = 0x7f05000c;

    public static final int positionTextView = 0x7f050006;

    public static final int progressBar = 0x7f05000e;

    public static final int remoteTitleTextView = 0x7f05000f;

    public static final int rewindButton = 0x7f050008;

    public static final int scaudioplayer_notification_id = 0x7f050000;

    public static final int seekBar = 0x7f050005;

    public static final int stopButton = 0x7f05000a;

    public static final int titleTextView = 0x7f050003;

}
