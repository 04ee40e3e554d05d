package com.branelor.modules.scaudioplayer;

/**
 * Colour resource ids for this module, each equal to the id that aapt gives it.
 */
public final class ColorRes {

    /**
     * Resource changes can renumber the generated ids. This value must stay equal to the colour's
     * id.
     */
    public static final int colorAccent = 0x7f040000;

}
