/*
 * Parses an error body string into NetworkError with Moshi.
 */
package com.garvevel.sportsbook.data.common.remote.mapper

import com.squareup.moshi.Moshi
import com.garvevel.sportsbook.data.common.remote.model.NetworkError
import javax.inject.Inject

class NetworkErrorMapper @Inject constructor(
    private val moshi: Moshi
) {
    fun mapError(response: String): NetworkError? {
        return try {
            moshi.adapter(NetworkError::class.java).fromJson(response)
        } catch (_: Exception) {
            null
        }
    }
}
