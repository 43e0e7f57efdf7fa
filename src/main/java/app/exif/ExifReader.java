package app.exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the EXIF data of an image stream.
 */
public final class ExifReader {
    private final InputStream inputStream;

    public ExifReader(final InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /**
     * The orientation tag's value, 0 when the image has none or can't be read.
     */
    public int readOrientation() {
        try {
            return new ExifInterface(inputStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        } catch (IOException e) {
            return 0;
        }
    }
}
