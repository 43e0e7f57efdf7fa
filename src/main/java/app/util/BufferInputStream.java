package app.util;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FilterInputStream;
import java.nio.ByteBuffer;

/**
 * Reads a ByteBuffer from its position to its limit.
 */
public final class BufferInputStream extends FilterInputStream {
    public BufferInputStream(final ByteBuffer buffer) {
        super(ByteBufferUtil.toStream(buffer));
    }
}
