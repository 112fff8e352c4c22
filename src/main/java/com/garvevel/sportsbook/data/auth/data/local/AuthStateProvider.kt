/*
 * Stores the auth state as Moshi JSON in shared preferences and keeps an in-memory copy that is
 * set on save. It publishes two state flows: whether an access token exists, and the current
 * token. saveAuthState writes first and then recomputes both flows, so collectors see the new
 * value only after the write.
 */
package com.garvevel.sportsbook.data.auth.data.local

import android.content.SharedPreferences
import com.garvevel.sportsbook.data.common.di.CommonModule
import com.squareup.moshi.Moshi
import com.garvevel.sportsbook.data.auth.domain.model.AuthState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class AuthStateProvider @Inject constructor(
    @CommonModule.CoreSharedPreferences private val sharedPreferences: SharedPreferences,
    private val moshi: Moshi,
) {
    /**
     * Set only by saveAuthState; while it is null, loadAuthState parses preferences on every call.
     */
    private var cachedState: AuthState? = null

    /**
     * Seeded at construction from the stored state, so it reports a token left from a previous
     * session before any save.
     */
    val loggedInFlow = MutableStateFlow<Boolean>(hasAccessToken())
    /**
     * Starts null and gets a value only through saveAuthState in this class.
     */
    val accessTokenFlow = MutableStateFlow<String?>(null)

    fun loadAuthState(): AuthState? {
        var state = cachedState
        if (state == null) {
            val stateAsString =
                sharedPreferences.getString(AUTH_STATE_KEY, "").orEmpty()
            state = if (stateAsString.isNotEmpty()) {
                moshi.adapter(AuthState::class.java).fromJson(stateAsString)
            } else null
        }
        return state
    }

    fun hasAccessToken(): Boolean {
        // A null state, a null token and an empty token all count as having no token.
        return loadAuthState()?.accessToken.isNullOrEmpty().not()
    }

    // Every signed-in check is whether an access token is stored.
    fun isLoggedIn(): Boolean = hasAccessToken()
    fun isSignedIn(): Boolean = hasAccessToken()
    fun isAuthenticated(): Boolean = hasAccessToken()
    fun isAuthorized(): Boolean = hasAccessToken()
    fun currentAuthState(): Boolean = hasAccessToken()
    val signedInState get() = loggedInFlow
    val authState get() = loggedInFlow
    val authorizedFlow get() = loggedInFlow

    fun saveAuthState(value: AuthState?) {
        cachedState = value
        if (value == null) {
            // Saving null clears every key in these preferences, not just the auth key.
            sharedPreferences
                .edit()
                .clear()
                .apply()
        } else {
            sharedPreferences
                .edit()
                .apply {
                    moshi.adapter(AuthState::class.java)
                        .toJson(value)
                        ?.let { putString(AUTH_STATE_KEY, it) }

                    // Writes synchronously. If toJson gives null, nothing is put, but the commit
                    // still runs.
                    commit()
                }
        }
        // With a non-null value both flows read the cache just set; after a null save the cleared
        // preferences give false and null.
        loggedInFlow.update { hasAccessToken() }
        accessTokenFlow.update { loadAuthState()?.accessToken }
    }

    private companion object {
        const val AUTH_STATE_KEY = "auth_state_key"
    }
}
