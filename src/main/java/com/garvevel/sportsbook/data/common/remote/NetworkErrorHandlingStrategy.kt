/*
 * Turns an HTTP status and error body text into an ApiError, or null when it does not apply.
 */
package com.garvevel.sportsbook.data.common.remote

import com.garvevel.sportsbook.data.common.ApiError
import java.io.IOException

interface NetworkErrorHandlingStrategy {

    @Throws(IOException::class)
    fun handleError(code: Int, response: String): ApiError?

}
