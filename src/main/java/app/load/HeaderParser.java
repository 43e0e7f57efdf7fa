package app.load;

import app.pool.BytePool;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads an image's header, from a stream or a buffer: its type and its EXIF orientation.
 */
public interface HeaderParser {
    int getOrientation(InputStream inputStream, BytePool pool);

    int getOrientationFromBuffer(ByteBuffer byteBuffer, BytePool pool);

    ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer);

    ImageHeaderParser.ImageType getTypeFromStream(InputStream inputStream);
}
