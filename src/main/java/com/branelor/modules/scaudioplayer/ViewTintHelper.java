package com.branelor.modules.scaudioplayer;

import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Tints a button's image. The colour multiplies the image, so a dark word on a light shape stays
 * readable.
 */
public class ViewTintHelper {

    public static void tint(int color, ImageView view) {
        // MULTIPLY turns white parts into the colour and leaves black parts black. The tests
        // compare this exact filter.
        view.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
}
