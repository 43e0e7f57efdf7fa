package com.qualarex.signs.network

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * img_src is a URL string, shown by the String bindImage.
 */
@Keep
data class SignsPhoto(
    val id: String,

    // Tells Moshi to read this property from the JSON key "img_src".
    @Json(name = "img_src")
    val imgSrcUrl: String,
    @Json(name = "img_val")
    val imgVal: String
)
