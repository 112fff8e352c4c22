/*
 * Handles OkHttp authentication challenges by refreshing the token and retrying the failed
 * request. authenticate proceeds only while the session reports a logged-in user, and blocks the
 * OkHttp thread on refreshToken under IO. refreshToken counts the response chain to cap retries,
 * then asks authWorker for a new token and returns a copy of the request carrying it. When the cap
 * is hit or no token comes back, it sends a forced sign-out on Main and returns null, which makes
 * OkHttp stop retrying.
 */
package com.garvevel.sportsbook.data.auth.data.remote.interceptor

import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.data.auth.data.Auth0Scope
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.auth.domain.AuthCommand
import com.garvevel.sportsbook.data.auth.domain.SignOutType
import com.garvevel.sportsbook.data.auth.domain.worker.AuthWorker
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.getOrNull
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Singleton
class RefreshTokenAuth0Authenticator @Inject constructor(
    private val session: SessionImpl,
    private val authWorker: AuthWorker,
    private val globalCommandManager: GlobalCommandManager,
    private val logger: Logger
) : Authenticator {

    /**
     * Synchronized on this single instance, so concurrent challenges refresh one after another
     * rather than in parallel.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: okhttp3.Response): Request? {
        // Only retry while the user is still logged in.
        return if (session.authStateProvider.isLoggedIn()) {
            // runBlocking bridges OkHttp's synchronous callback to the suspend refresh, holding
            // the caller's thread until it ends.
            runBlocking(Dispatchers.IO) {
                refreshToken(response)
            }
        } else {
            logger.logWithTag(
                tag = LOG_TAG,
                message = "Do not ret-ry user already logged out."
            )
            null
        }
    }

    /**
     * Perform the token refresh and then retry the request.
     */
    private suspend fun refreshToken(response: Response): Request? {
        var priorResponse: Response? = response.priorResponse
        // Starts at 1 for this response and adds one per prior response. A first 401 gives 1, the
        // retried request's 401 gives 2, and a third gives 3, which exceeds the limit.
        var logoutRetryCount = 1
        while (priorResponse != null) {
            logoutRetryCount++
            priorResponse = priorResponse.priorResponse
        }
        if (logoutRetryCount > 2) {
            // Too many logout retries. Force logout. Propagate logouts to UI.
            logger.logWithTag(
                tag = LOG_TAG,
                message = "Logout too many retries. Force logout."
            )

            withContext(Dispatchers.Main) {
                globalCommandManager.send(AuthCommand.SignOut(SignOutType.Force))
            }
            return null
        }

        logger.logWithTag(
            tag = LOG_TAG,
            message = "Refresh started."
        )
        val authResult =
            authWorker.refreshToken(Auth0Scope.AUTH.scopeString).getOrNull()
        // Despite its name, this holds the new access token that is placed in the header below.
        val refreshToken = authResult?.accessToken
        logger.logWithTag(
            tag = LOG_TAG,
            message = "Refresh ended."
        )
        // A non-null token yields a copy of the failed request whose Authorization header is
        // replaced, not appended.
        if (refreshToken != null) {
            logger.logWithTag(
                tag = LOG_TAG,
                message = "Re-try with new token."
            )
            // If token was properly renewed create a new request
            return response.request.newBuilder()
                .header("Authorization", "Bearer $refreshToken")
                .build()
        }

        // Access token refresh failed.
        logger.logWithTag(
            tag = LOG_TAG,
            message = "Failed to refresh. Force logout."
        )

        // Logout forcefully. Propagate logouts to UI.
        withContext(Dispatchers.Main) {
            // This is the same forced sign-out as at the retry cap, sent on Main before returning
            // null.
            globalCommandManager.send(AuthCommand.SignOut(SignOutType.Force))
        }
        return null
    }

    companion object {
        private const val LOG_TAG = "RefreshTokenAuth0Authenticator"
    }
}
