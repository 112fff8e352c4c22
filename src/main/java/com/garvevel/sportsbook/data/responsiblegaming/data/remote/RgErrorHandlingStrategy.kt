/*
 * Parses a responsible-gaming error body with Moshi into RgNetworkError and turns it into an
 * RgApiError. Title and detail come from the nested inner object when it is present, else from the
 * top level. The status code argument is not read, and any parse failure gives null instead of
 * throwing.
 */
package com.garvevel.sportsbook.data.responsiblegaming.data.remote

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.remote.NetworkErrorHandlingStrategy
import com.garvevel.sportsbook.data.responsiblegaming.data.remote.model.error.RgNetworkError
import javax.inject.Inject

class RgErrorHandlingStrategy @Inject constructor(
    private val moshi: Moshi
) : NetworkErrorHandlingStrategy {

    override fun handleError(code: Int, body: String): ApiError? {
        return try {
            // A body of JSON null makes fromJson return null, so the result is null.
            moshi.adapter(RgNetworkError::class.java).fromJson(body)?.let { error ->
                RgApiError(
                    title = error.inner?.title ?: error.title,
                    details = error.inner?.detail ?: error.detail
                )
            }
        } catch (throwable: IllegalArgumentException) {
            null
        } catch (throwable: IOException) {
            null
        } catch (throwable: JsonDataException) {
            null
        }
    }
}
