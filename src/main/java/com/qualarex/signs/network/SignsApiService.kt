package com.qualarex.signs.network

import androidx.annotation.Keep
import retrofit2.http.GET

/**
 *  Retrofit service for the sign photos.
 */

@Keep
interface SignsApiService {
    /**
     * Fetches the list of sign photos.
     */
    @GET("photos/photos_words")
    suspend fun getPhotos(): List<SignsPhoto>
}
