package com.qualarex.signs

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Unlike SignsPhoto, img_src here holds an Int drawable id.
 */
@Keep
data class SignsPhotos(
    val id: String,

    // Tells Moshi to read this property from the JSON key "img_src".
    @Json(name = "img_src")
    var imgSrcUrl: Int,
    @Json(name = "img_val")
    val imgVal: String
)
