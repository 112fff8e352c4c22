/*
 * Lets every response through unchanged, but on HTTP 403 it reads the error body and maps it to a
 * profile constraint code. When that constraint is marked critical, it sends a navigation command
 * through the global command manager. The mapping and sending run in runBlocking, which blocks the
 * OkHttp thread until they finish.
 */
package com.garvevel.sportsbook.features.auth.data

import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.remote.mapper.NetworkErrorMapper
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class UserConstraintsInterceptor @Inject constructor(
    private val globalCommandManager: GlobalCommandManager,
    private val networkErrorMapper: NetworkErrorMapper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.code == 403) {
            // peekBody reads a copy of the body without consuming it, so the caller can still read
            // the response returned below; Long.MAX_VALUE puts no limit on how much is copied.
            val body = response.peekBody(Long.MAX_VALUE).string()

            // A critical profile constraint in the 403 body triggers navigation to the constraint error screen.
            runBlocking {
                val constraintCode = networkErrorMapper.mapError(body)?.constraint

                // If the body maps to no constraint code or an unknown one, fromCode gives null
                // and nothing is sent.
                ProfileConstraint.fromCode(constraintCode)?.let { constraint ->
                    if (constraint.critical) {
                        val command = NavigateCommand.ConstraintError(constraint)
                        globalCommandManager.send(command)
                    }
                }
            }
        }
        // The same response is returned whatever its status.
        return response
    }
}
