/*
 * Keeps the signs in three fixed lists whose string ids continue from one list to the next: 1 to
 * 26 for letters, 27 to 36 for digits and 37 to 40 for words. FeedViewModel, RankViewModel and
 * TopViewModel each publish one of them. The object also holds the two translate fields that
 * MainActivity writes and the Website screen reads. images rebuilds its drawables from words on
 * every read, through the running MainActivity's resources.
 */
package data

import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.qualarex.signs.MainActivity
import com.qualarex.signs.R
import com.qualarex.signs.SignsPhotos

/**
 * The app's own signs: each has an id, its picture's drawable id and the letter, digit or word it
 * stands for.
 */
object PhotosList {

    // Set by MainActivity.handleEnter; WebFragment then loads the translator with translateText.
    var translateMode = false
    /**
     * Stays in the process-wide object, so it outlives activity recreation and screen changes
     * until handleEnter overwrites it.
     */
    var translateText = ""

    /**
     * Letters a to z in order, with ids "1" to "26". PhotoDiffCallback in mode 1 treats signs with
     * different ids as different items, so each id marks one sign.
     */
    val alphabet = listOf(
        SignsPhotos("1", R.drawable.sign_a, "a"),
        SignsPhotos("2", R.drawable.sign_b, "b"),
        SignsPhotos("3", R.drawable.sign_c, "c"),
        SignsPhotos("4", R.drawable.sign_d, "d"),
        SignsPhotos("5", R.drawable.sign_e, "e"),
        SignsPhotos("6", R.drawable.sign_f, "f"),
        SignsPhotos("7", R.drawable.sign_g, "g"),
        SignsPhotos("8", R.drawable.sign_h, "h"),
        SignsPhotos("9", R.drawable.sign_i, "i"),
        SignsPhotos("10", R.drawable.sign_j, "j"),
        SignsPhotos("11", R.drawable.sign_k, "k"),
        SignsPhotos("12", R.drawable.sign_l, "l"),
        SignsPhotos("13", R.drawable.sign_m, "m"),
        SignsPhotos("14", R.drawable.sign_n, "n"),
        SignsPhotos("15", R.drawable.sign_o, "o"),
        SignsPhotos("16", R.drawable.sign_p, "p"),
        SignsPhotos("17", R.drawable.sign_q, "q"),
        SignsPhotos("18", R.drawable.sign_r, "r"),
        SignsPhotos("19", R.drawable.sign_s, "s"),
        SignsPhotos("20", R.drawable.sign_t, "t"),
        SignsPhotos("21", R.drawable.sign_u, "u"),
        SignsPhotos("22", R.drawable.sign_v, "v"),
        SignsPhotos("23", R.drawable.sign_w, "w"),
        SignsPhotos("24", R.drawable.sign_x, "x"),
        SignsPhotos("25", R.drawable.sign_y, "y"),
        SignsPhotos("26", R.drawable.sign_z, "z")
    )

    /**
     * Digits 0 to 9 in order take ids "27" to "36", after the last letter's id.
     */
    val numbers = listOf(
        SignsPhotos("27", R.drawable.sign_0, "0"),
        SignsPhotos("28", R.drawable.sign_1, "1"),
        SignsPhotos("29", R.drawable.sign_2, "2"),
        SignsPhotos("30", R.drawable.sign_3, "3"),
        SignsPhotos("31", R.drawable.sign_4, "4"),
        SignsPhotos("32", R.drawable.sign_5, "5"),
        SignsPhotos("33", R.drawable.sign_6, "6"),
        SignsPhotos("34", R.drawable.sign_7, "7"),
        SignsPhotos("35", R.drawable.sign_8, "8"),
        SignsPhotos("36", R.drawable.sign_9, "9")
    )

    /**
     * Also the source of images, so each word added here adds a slider page.
     */
    val words = listOf(
        SignsPhotos("37", R.drawable.sign_hello, "hello"),
        SignsPhotos("38", R.drawable.sign_thanks, "thanks"),
        SignsPhotos("39", R.drawable.sign_yes, "yes"),
        SignsPhotos("40", R.drawable.sign_no, "no")
    )

    /**
     * The slider's pictures: those of the words.
     */
    val images: List<Drawable>
        get() = words.map { ResourcesCompat.getDrawable(MainActivity.instance().resources, it.imgSrcUrl, null)!! }
}
