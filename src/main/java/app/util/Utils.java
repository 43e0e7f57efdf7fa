/*
 * Forwards to Glide's Util for a bitmap's byte size, the bytes per pixel of a config (4 for
 * ARGB_8888, so 10 by 10 takes 400) and the main-thread assertion.
 */
package app.util;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

public final class Utils {
    private Utils() {
    }

    public static int bitmapByteSize(final Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    public static int bytesPerPixel(final Bitmap.Config config) {
        return Util.getBytesPerPixel(config);
    }

    /**
     * Throws unless called on the main thread.
     */
    public static void assertMainThread() {
        Util.assertMainThread();
    }
}
