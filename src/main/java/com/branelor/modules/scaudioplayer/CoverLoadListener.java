/*
 * Receives the cover load start, then the cover with its blurred copy.
 */
package com.branelor.modules.scaudioplayer;

import android.graphics.Bitmap;

public interface CoverLoadListener {

    public void onCoverLoaded(Bitmap cover, Bitmap blurredCover);

    public void onCoverLoadStarted();
}
