package com.qualarex.signs.network

import androidx.annotation.Keep
import com.qualarex.signs.MainActivity
import com.qualarex.signs.R
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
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

/**
 * The service, built on first use; the server's address is the string signs_base_url.
 */
object SignsApi {
    val service: SignsApiService by lazy {
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .baseUrl(MainActivity.instance().getString(R.string.signs_base_url))
            .build()
            .create(SignsApiService::class.java)
    }
}
