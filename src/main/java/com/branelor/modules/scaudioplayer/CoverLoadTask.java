/*
 * Loads a cover image off the main thread from the first string argument and hands it, with a
 * small blurred copy, to a listener. onPreExecute tells the listener that a load started,
 * doInBackground runs loadCover, and onPostExecute passes the result to deliverCover. The listener
 * and context are held weakly and should be set before execute. If the listener is set later, the
 * start callback is missed; without a context, the placeholder is not loaded. The blurred bitmap
 * travels from the background step to delivery through a field rather than the return value.
 */
package com.branelor.modules.scaudioplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.branelor.AppFileResolver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class CoverLoadTask extends AsyncTask<String, Void, Bitmap> {

    private Bitmap blurredCover;

    private int coverSize;

    private WeakReference<CoverLoadListener> listenerRef;

    private WeakReference<Context> contextRef;

    public CoverLoadTask(int coverSize) {
        this.coverSize = coverSize;
    }

    protected Bitmap loadCover(String... covers) {
        Bitmap bitmap = null;
        Bitmap originalBitmap = null;
        String path = covers[0];
        AppFileResolver fileResolver = AppFileResolver.getInstance();
        path = fileResolver.resolveUrl(path);
        Uri uri = Uri.parse(path);
        path = uri.getPath();
        File file = new File(path);
        if (file.exists()) {
            // A coverSize of -1 decodes the file at full size; any other value is passed to the
            // sampled decoder as the target size.
            if (coverSize == -1) {
                originalBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            } else {
                originalBitmap = ImageUtils.decodeSampledBitmap(file.getAbsolutePath(),coverSize);
            }
        } else {
            // When no file exists and a context was set, the bundled placeholder asset is decoded
            // instead; with no context the cover stays null.
            try {
                if (contextRef != null) {
                    try (InputStream placeholder = contextRef.get().getAssets().open("scaudioplayer/scaudioplayer_no_cover.png")) {
                        originalBitmap = BitmapFactory.decodeStream(placeholder);
                    }
                }
            } catch (IOException e) {
                Log.e("SCAudioPlayerCoverLoad", "Error",e);
            }
        }
        // After cancellation the blur is skipped and null is returned.
        if (!this.isCancelled()) {
            bitmap = originalBitmap;
            if (originalBitmap != null) {
                // scale down to a sixth before blurring
                Bitmap cover;
                if (coverSize == -1) {
                    // For example, a full-size 1200x900 cover is shrunk to 200x150; with coverSize
                    // 600 the next branch uses 100x100.
                    cover = ImageUtils.scaleBitmap(originalBitmap, originalBitmap.getWidth() / 6, originalBitmap.getHeight() / 6, false);
                } else {
                    cover = ImageUtils.scaleBitmap(originalBitmap, coverSize / 6, coverSize / 6, false);
                }
                blurredCover = ImageUtils.blur(cover, 5);
            }
        }
        return bitmap;
    }

    public void setContext(Context context) {
        this.contextRef = new WeakReference<Context>(context);
    }

    protected void deliverCover(Bitmap cover) {
        if (listenerRef != null) {
            CoverLoadListener listener = listenerRef.get();
            if (listener != null) {
                listener.onCoverLoaded(cover, blurredCover);
            }
        }
    }

    public void setListener(CoverLoadListener listener) {
        this.listenerRef = new WeakReference<CoverLoadListener>(listener);
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadCover(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        deliverCover(bitmap);
    }

    @Override
    protected void onPreExecute() {
        if (listenerRef != null) {
            CoverLoadListener listener = listenerRef.get();
            if (listener != null) {
                listener.onCoverLoadStarted();
            }
        }
    }
}
