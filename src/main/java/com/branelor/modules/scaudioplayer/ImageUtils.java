package com.branelor.modules.scaudioplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decoding, scaling and blurring of cover images.
 */
public class ImageUtils {

    /**
     * Decodes the file scaled down by the largest power of two that keeps both sides at least size
     * pixels.
     */
    public static Bitmap decodeSampledBitmap(String path, int size) {
        // In the first pass, inJustDecodeBounds makes decodeFile fill only outWidth and outHeight,
        // without building a bitmap.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Example: a 256 px square with size 70. 256 / 2 = 128 ≥ 70 gives 2; 256 / 4 = 64 < 70
        // stops, so it decodes at 128 px.
        while (options.outWidth / (sampleSize * 2) >= size && options.outHeight / (sampleSize * 2) >= size) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, boolean filter) {
        return Bitmap.createScaledBitmap(bitmap, width, height, filter);
    }

    /**
     * A box blur of the given radius, run across the rows and then down the columns; each pixel
     * becomes the mean of its neighbours, channel by channel.
     */
    public static Bitmap blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Memory grows with the area: a 1000×1000 bitmap needs 4 MB here, and again for each pass.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Rows: each line is width pixels long, with step 1 along it and width between line
        // starts.
        pixels = blurPass(pixels, width, height, radius, 1, width);
        // Columns: each line is height pixels long, with step width down it and 1 between columns.
        pixels = blurPass(pixels, height, width, radius, width, 1);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Blurs lines of the given length; step walks along a line and lineStep from one to the next. */
    private static int[] blurPass(int[] in, int length, int lines, int radius, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                // At the edges the window is cut short and the mean covers only the pixels inside
                // it. Radius 1 at i = 0 averages two pixels.
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                int[] sum = new int[4];
                for (int j = from; j <= to; j++) {
                    int pixel = in[start + j * step];
                    for (int c = 0; c < 4; c++) {
                        // Channel c is byte c from the low end, so an ARGB int gives blue, green,
                        // red, then alpha.
                        sum[c] += (pixel >>> (c * 8)) & 0xff;
                    }
                }
                int count = to - from + 1;
                int result = 0;
                for (int c = 0; c < 4; c++) {
                    // Integer division rounds down. One white pixel among two transparent ones
                    // gives 255 / 3 = 85 in every channel, alpha included.
                    result |= (sum[c] / count) << (c * 8);
                }
                out[start + i * step] = result;
            }
        }
        return out;
    }
}
