package com.garvevel.sportsbook

import com.appsflyer.AppsFlyerLib
import io.intercom.android.sdk.Intercom

private suspend fun SportsbookActivityViewModel.signOut() {
    authManager.signOut()

    // Ends the Intercom session before the anonymous login so it no longer carries the old user.
    Intercom.client().logout()
    customerSupportManager.loginUnidentifiedUser()

    customerSupportManager.logger.debug(
        "Intercom",
        "Sign out and login unidentified user.",
    )

    // Null clears the customer id that handleProfile sets for the player.
    AppsFlyerLib.getInstance().setCustomerUserId(null)

    signOutStateManager.store.dispatch(SignOutAction.Started)
    signOutStateManager.promoBannerStore.dispatch(PromotionalBannerAction.SignedOut)
    // Location alerts, state and compliance token are cleared so none carry into the signed-out
    // session.
    signOutStateManager.locationManager.locationStateManager.alertsStateManager.updateLocationAlerts(
        emptyList(),
    )
    signOutStateManager.locationManager.locationStateManager.store.dispatch(
        LocationStateAction.Reset,
    )
    signOutStateManager.locationManager.complianceTokenRepository.clear()
}
