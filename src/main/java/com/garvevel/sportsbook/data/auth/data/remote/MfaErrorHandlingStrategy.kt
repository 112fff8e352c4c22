/*
 * Recognises only 403 responses: it reads a required scope from the body through
 * NetworkErrorMapper and wraps it as MfaScopeRequired. Any other status, or a body that yields no
 * scope, returns null.
 */
package com.garvevel.sportsbook.data.auth.data.remote

import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.remote.NetworkErrorHandlingStrategy
import com.garvevel.sportsbook.data.common.remote.mapper.NetworkErrorMapper
import javax.inject.Inject

class MfaErrorHandlingStrategy @Inject constructor(
    private val networkErrorMapper: NetworkErrorMapper
) : NetworkErrorHandlingStrategy {
    override fun handleError(statusCode: Int, body: String): ApiError? {
        return when (statusCode) {
            403 -> {
                val error = networkErrorMapper.mapError(body)
                error?.requiredScope?.let { AuthApiError.MfaScopeRequired(it) }
            }

            else -> null
        }
    }
}
