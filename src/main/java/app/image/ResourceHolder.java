/*
 * Wraps one decoded resource for Glide and uses an integer type code to decide how to cast, size,
 * classify and release it. Code 0 is a Bitmap, 1 a byte array, 2 an AnimatedImageDrawable, and any
 * other code, such as the 3 set for files, is an object handled generically. The one-argument
 * constructors fix the code and reject null data, while the two-argument one relies on the caller
 * to pair code and data.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import app.util.Checks;
import app.util.Utils;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class ResourceHolder implements Resource {
    public final int type;
    public final Object data;

    public ResourceHolder(File file) {
        type = 3;
        Checks.checkNotNull("Argument must not be null", file);
        this.data = file;
    }

    public ResourceHolder(byte[] bytes) {
        type = 1;
        Checks.checkNotNull("Argument must not be null", bytes);
        this.data = bytes;
    }

    public ResourceHolder(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override public final Object get() {
        switch (type) {
            case 0: return (Bitmap) data;
            case 1: return (byte[]) data;
            case 2: return (AnimatedImageDrawable) data;
            default: return data;
        }
    }

    @Override public final int getSize() {
        switch (type) {
            case 0: return Utils.bitmapByteSize((Bitmap) data);
            case 1: return ((byte[]) data).length;
            case 2: {
                int width = ((AnimatedImageDrawable) data).getIntrinsicWidth();
                int height = ((AnimatedImageDrawable) data).getIntrinsicHeight();
                // An animated drawable is sized as two ARGB_8888 frames at its intrinsic size, so
                // a 100 by 50 drawable gives 5000 pixels times bytes per pixel times 2.
                return height * width * Utils.bytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
            }
            // Files and other objects count as size 1.
            default: return 1;
        }
    }

    @Override public final Class getResourceClass() {
        switch (type) {
            case 0: return Bitmap.class;
            case 1: return byte[].class;
            case 2: return Drawable.class;
            default: return data.getClass();
        }
    }

    @Override public final void recycle() {
        switch (type) {
            case 2: {
                ((AnimatedImageDrawable) data).stop();
                ((AnimatedImageDrawable) data).clearAnimationCallbacks();
                break;
            }
            case 0:
            case 1:
                break;
            default:
        }
    }
}
