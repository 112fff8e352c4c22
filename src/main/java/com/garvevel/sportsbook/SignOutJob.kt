/*
 * Signs the user out and moves customer support and attribution to anonymous identities. It then
 * clears account-bound state: balance, personal promos and campaign opt-ins, location alerts,
 * location state and stored compliance tokens.
 */
package com.garvevel.sportsbook

import com.appsflyer.AppsFlyerLib
import com.garvevel.sportsbook.core.location.LocationState
import io.intercom.android.sdk.Intercom

internal suspend fun SportsbookActivityViewModel.signOut() {
    authManager.signOut()

    // Logs the previous Intercom user out before the unidentified login below.
    Intercom.client().logout()
    customerSupportManager.loginUnidentifiedUser()

    customerSupportManager.logger.debug(
        "Intercom",
        "Sign out and login unidentified user.",
    )

    AppsFlyerLib.getInstance().setCustomerUserId(null)

    signOutStateManager.store.update { it.copy(balance = null) }
    signOutStateManager.promoBannerStore.update { it.copy(personalPromos = emptyList(), optedInCampaignIds = emptySet()) }
    signOutStateManager.locationManager.locationStateManager.alertsStateManager.updateLocationAlerts(
        emptyList(),
    )
    signOutStateManager.locationManager.locationStateManager.store.update {
        // A fresh default state replaces the old one, so no earlier location field survives.
        LocationState()
    }
    signOutStateManager.locationManager.complianceTokenRepository.clear()
}
