package com.branelor.modules.scaudioplayer;

import android.content.Context;

/**
 * Reads a colour of the app's theme, such as the accent colour.
 */
public class ThemeColorHelper {

    public static int getThemeColor(Context context, int colorId) {
        // colorId is a colour resource id, such as ColorRes.colorAccent, not a colour value.
        return context.getResources().getColor(colorId);
    }
}
