/*
 * Runs under Robolectric so Bitmap and the Glide adapters work off a device. The tests check the
 * header parser's orientation and type reads on two byte arrays, FitCenter's scaling and cache
 * identity, and ResourceHolder's class and size for a bitmap, a byte array and a file.
 */
package app

import android.graphics.Bitmap
import app.image.DefaultImageHeaderParser
import app.image.FitCenter
import app.image.ResourceHolder
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.ByteBuffer
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class ImageTest {
    /**
     * Takes Ints so hex literals above 0x7F can be written; toByte keeps the low eight bits, so
     * 0xFF becomes -1.
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    // A JPEG with only an EXIF segment: one IFD entry, orientation (0x0112) = 6.
    private val rotated = bytes(
        0xFF, 0xD8, 0xFF, 0xE1, 0x00, 0x22, 0x45, 0x78, 0x69, 0x66, 0x00, 0x00,
        0x4D, 0x4D, 0x00, 0x2A, 0x00, 0x00, 0x00, 0x08, 0x00, 0x01,
        0x01, 0x12, 0x00, 0x03, 0x00, 0x00, 0x00, 0x01, 0x00, 0x06, 0x00, 0x00,
        0x00, 0x00, 0x00, 0x00, 0xFF, 0xD9
    )
    /**
     * The parser finds no orientation in these bytes, so the assertions expect -1 for them.
     */
    private val plain = bytes(0xFF, 0xD8, 0xFF, 0xD9)

    @Test
    fun headerParserReadsTheExifOrientationOrMinusOne() {
        val parser = DefaultImageHeaderParser()
        // Both the stream path and the buffer path accept a null pool and read the same
        // orientation.
        assertEquals(6, parser.getOrientation(rotated.inputStream(), null))
        assertEquals(6, parser.getOrientationFromBuffer(ByteBuffer.wrap(rotated), null))
        assertEquals(-1, parser.getOrientation(plain.inputStream(), null))
        assertEquals(-1, parser.getOrientationFromBuffer(ByteBuffer.wrap(plain), null))
        // Type detection answers UNKNOWN for the same bytes whose orientation both paths read.
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, parser.getTypeFromStream(rotated.inputStream()))
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, parser.getType(ByteBuffer.wrap(rotated)))
    }

    @Test
    fun fitCenterFitsTheBitmapAndKeysByItsId() {
        // A 200 by 100 bitmap fitted into 50 by 50 scales by the smaller ratio, 50/200 = 0.25,
        // giving 50 by 25 and keeping its aspect.
        val fitted = FitCenter().transform(BitmapPoolAdapter(), Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), 50, 50)
        assertEquals(listOf(50, 25), listOf(fitted.width, fitted.height))

        val digest = MessageDigest.getInstance("SHA-256")
        FitCenter().updateDiskCacheKey(digest)
        // The disk cache key is the digest of ID alone, so every FitCenter feeds the digest the
        // same bytes.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(FitCenter.ID), digest.digest())
        // Separate instances compare equal with equal hashes, while CenterCrop stays unequal.
        assertEquals(FitCenter(), FitCenter())
        assertEquals(FitCenter().hashCode(), FitCenter().hashCode())
        assertNotEquals(FitCenter(), CenterCrop())
    }

    @Test
    fun resourceHolderReportsClassAndSize() {
        val bitmap = ResourceHolder(0, Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        assertEquals(Bitmap::class.java, bitmap.resourceClass)
        // Ten by ten pixels at four bytes each gives 400.
        assertEquals(400, bitmap.size)
        val bytes = ResourceHolder(ByteArray(7))
        assertEquals(ByteArray::class.java, bytes.resourceClass)
        assertEquals(7, bytes.size)
        val file = ResourceHolder(File("sign.png"))
        assertEquals(File::class.java, file.resourceClass)
        // A file counts as size 1, and after recycle get still returns an equal File.
        assertEquals(1, file.size)
        file.recycle()
        assertEquals(File("sign.png"), file.get())
        // A null file is refused at construction with NullPointerException.
        assertThrows(NullPointerException::class.java) { ResourceHolder(null as File?) }
    }
}
