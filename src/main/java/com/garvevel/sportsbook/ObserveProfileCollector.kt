/*
 * Sends a profile's player id to the logger and the analytics and attribution clients. When the id
 * differs from the last one seen, it resets the odds-change auto-accept choice and the modal-shown
 * flag. It then signs customer support in as identified or unidentified.
 */
package com.garvevel.sportsbook

import com.amplitude.core.events.EventOptions
import com.amplitude.core.events.Identify
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.data.profile.domain.model.Profile
import kotlinx.coroutines.CoroutineScope

internal suspend fun SportsbookActivityViewModel.handleProfile(
    profile: Profile?,
    scope: CoroutineScope,
) {
    profile?.playerId?.let {
        logger.setUserId(it)
        braze.changeUser(it)

        // The Identify is sent without properties; the user id travels in the event options.
        val identify = Identify()

        val eventOptions = EventOptions().apply {
            userId = it
        }

        amplitude.identify(identify, eventOptions)

        appsflyer.setCustomerUserId(it)

        // player change detected
        val lastSeenPlayerId = appStore.value.globalSettingsState.lastSeenPlayerId
        // Example: last seen "A", new "B" clears auto-accept, resets the modal flag and stores
        // "B"; a repeat "B" skips all three.
        if (lastSeenPlayerId != it) {
            logger.debug(scope.logTag(), "resetting auto accept odds change settings!")

            globalSettingsRepository.setOddsChangeAutoAcceptType(null)
            betSlipPreferenceManager.setHasBeenShownAutoAcceptOddsModal(false)

            // Saved after the resets, so later emissions for the same player leave the settings
            // alone.
            globalSettingsRepository.setLastSeenPlayerId(it)
        }
    }
    val playerId = profile?.playerId
    val email = profile?.email
    val displayName = profile?.nickName
    // All three fields must be present; a null profile or a missing email or nickname falls back
    // to anonymous support.
    if (playerId != null && email != null && displayName != null) {
        customerSupportManager.loginIdentifiedUser(playerId, email, displayName)
    } else {
        customerSupportManager.loginUnidentifiedUser()
    }
}
