/*
 * Glide bitmap transformation that scales a bitmap to fit inside the requested size through
 * TransformationUtils.fitCenter. Its equality, hash and disk cache key are fixed, so every
 * instance counts as the same transformation.
 */
package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class FitCenter extends BitmapTransformation {

    /**
     * These constant bytes are fed to the digest, so cached outputs of this transformation are
     * keyed by them.
     */
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override public final boolean equals(Object object) {
        return object instanceof FitCenter;
    }

    @Override public final int hashCode() {
        return 1572326941;
    }

    @Override public final Bitmap transform(final BitmapPool pool, final Bitmap toTransform, final int outWidth, final int outHeight) {
        return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override public final void updateDiskCacheKey(final MessageDigest digest) {
        digest.update(ID);
    }

}
