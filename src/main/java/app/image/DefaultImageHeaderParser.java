/*
 * Reads image orientation from EXIF data in a stream, and wraps a ByteBuffer in a stream so both
 * inputs share one path. Type detection answers UNKNOWN for both a buffer and a stream.
 */
package app.image;

import app.exif.ExifReader;
import app.load.HeaderParser;
import app.pool.BytePool;
import app.util.BufferInputStream;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DefaultImageHeaderParser implements HeaderParser {
    @Override public final int getOrientation(final InputStream inputStream, final BytePool pool) {
        int orientation = new ExifReader(inputStream).readOrientation();
        // A reader result of 0 is reported as UNKNOWN_ORIENTATION; every other value is returned as is.
        return orientation == 0 ? ImageHeaderParser.UNKNOWN_ORIENTATION : orientation;
    }

    @Override public final int getOrientationFromBuffer(final ByteBuffer byteBuffer, final BytePool pool) {
        // The buffer is adapted to a stream so that it gets the same EXIF reading and the same
        // mapping of 0 to unknown.
        return getOrientation(new BufferInputStream(byteBuffer), pool);
    }

    @Override public final ImageHeaderParser.ImageType getType(final ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override public final ImageHeaderParser.ImageType getTypeFromStream(final InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
