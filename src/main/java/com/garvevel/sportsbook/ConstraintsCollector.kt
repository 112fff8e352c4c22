/*
 * Converts the profile's existing constraints into alert details for the alerts state manager,
 * leaving out the exhausted-attempts alert while ID documents are also missing.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.data.profile.domain.model.Profile
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint

internal suspend fun SportsbookActivityViewModel.handleConstraints(profile: Profile?) {
    // A null profile or null constraints gives an empty list, which clears the constraint alerts.
    val constraints = profile?.constraints?.existing.orEmpty()
    val alerts = constraints.mapNotNull {
        // No exhausted-attempts alert while ID documents are still missing
        if (it == ProfileConstraint.VERIFY_ATTEMPTS_EXHAUSTED &&
            constraints.contains(ProfileConstraint.MISSED_DOCUMENTS_ID)
        ) {
            null
        } else {
            constraintAlertFactory.buildAlertDetails(it)
        }
    }
    alertsStateManager.updateConstraintAlerts(alerts)
}
