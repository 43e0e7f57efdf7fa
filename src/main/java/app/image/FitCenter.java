package app.image;

import android.graphics.Bitmap;

import app.load.CacheKey;
import app.pool.BitmapStore;

import java.security.MessageDigest;

public final class FitCenter extends BitmapTransform {

    /**
     * These bytes feed the disk cache key, so changing the string changes every key built with
     * this transform.
     */
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey.CHARSET);

    /**
     * The transform has no parameters, so every instance is equal and shares one fixed hash.
     */
    @Override public final boolean equals(Object object) {
        return object instanceof FitCenter;
    }

    @Override public final int hashCode() {
        return 1572326941;
    }

    @Override public final Bitmap transform(final BitmapStore pool, final Bitmap toTransform, final int outWidth, final int outHeight) {
        return Transforms.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override public final void updateDiskCacheKey(final MessageDigest digest) {
        digest.update(ID);
    }

}
