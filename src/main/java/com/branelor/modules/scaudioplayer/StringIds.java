package com.branelor.modules.scaudioplayer;

/**
 * String resource ids for this module, each equal to the id that aapt gives it.
 */
public final class StringIds {

    /**
     * This string is shown when a stream is played without a network, as the tests check.
     */
    public static final int common_no_network = 0x7f060001;

    public static final int scaudioplayer_media_error = 0x7f060000;

}
