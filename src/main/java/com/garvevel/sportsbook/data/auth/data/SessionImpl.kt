package com.garvevel.sportsbook.data.auth.data

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.auth.data.local.AuthStateProvider
import com.garvevel.sportsbook.data.auth.domain.Session
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.DescriptionItem
import javax.inject.Inject

class SessionImpl @Inject constructor(
    val authStateProvider: AuthStateProvider,
    val store: Store<ApplicationState>,
) : Session {
    /**
     * Null when no auth state is stored or the state has no access token.
     */
    override fun getAccessToken(): String? = authStateProvider.loadAuthState()?.accessToken

    @get:JvmName("accessToken")
    val accessToken: String? get() = getAccessToken()
    val hasAuthToken: Boolean get() = authStateProvider.hasAccessToken()
    val loggedInState get() = authStateProvider.loggedInFlow

    // The stored auth state under the names its callers use.
    val authStorage get() = authStateProvider
    val authState get() = authStateProvider
    val sessionState get() = authStateProvider

    fun isLoggedIn(): Boolean = authStateProvider.hasAccessToken()
    fun isSignedIn(): Boolean = isLoggedIn()

    // Bonuses apply to a signed-in player only.
    val bonusSettings get() = BonusSettings(isEnabled = isLoggedIn())
    class BonusSettings(val isEnabled: Boolean)

    /**
     * Re-publishes the stored token, so collectors of accessTokenFlow (the hub reconnect) see it;
     * without force only when none was published yet.
     */
    fun refreshSession(force: Boolean) {
        if (force || authStateProvider.accessTokenFlow.value == null) {
            authStateProvider.accessTokenFlow.value = getAccessToken()
        }
        authStateProvider.loggedInFlow.value = isLoggedIn()
    }

    // A null list (failed fetch) keeps the descriptions already in the store.
    fun setRejectionReasonDescriptions(items: List<DescriptionItem>?) {
        items ?: return
        store.update { it.copy(rejectionReasons = items.associate { item -> item.id to item.description }) }
    }

    fun setValidationStatusDescriptions(items: List<DescriptionItem>?) {
        items ?: return
        store.update { it.copy(validationStatuses = items.associate { item -> item.id to item.description }) }
    }
}
