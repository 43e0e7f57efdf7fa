package app.util;

import java.util.concurrent.atomic.AtomicReference;

public final class Buffers {
    private Buffers() {
    }

    /**
     * A slot for one byte array to be reused between buffer reads.
     */
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();
}
