/*
 * Builds a Retrofit instance on the given OkHttpClient and base URL, encoding and decoding bodies
 * with the supplied Moshi.
 */
package com.garvevel.sportsbook.data.common.remote

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

fun createRetrofit(
    okHttpClient: OkHttpClient,
    moshi: Moshi,
    baseUrl: String,
): Retrofit {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(okHttpClient)
        .build()
}
