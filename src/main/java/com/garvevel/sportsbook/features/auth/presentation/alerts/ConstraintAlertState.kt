/*
 * Holds the resolved text, alert style and constraint that one blocked-action alert needs. The two
 * subclasses carry the same fields and differ only by type, and that type is how the factory's
 * choice between bottom sheet and full screen is passed on.
 */
package com.garvevel.sportsbook.features.auth.presentation.alerts

import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlertType

// Alert details shown for a blocked profile constraint
sealed class ConstraintAlertState(
    open val alertType: UnderdogFullScreenAlertType
) {

    /**
     * Built by the factory for constraints in its bottomSheetConstraints list.
     */
    data class ConstraintBottomSheetAlertState(
        override val alertType: UnderdogFullScreenAlertType,
        val title: String,
        val description: String,
        val actionTextPositive: String,
        val backgroundText: String,
        val constraint: ProfileConstraint,
        val alternativeButtonText: String,
    ) : ConstraintAlertState(alertType = alertType)

    /**
     * Built for every other constraint; constraint is passed back in
     * BottomSheetAction.AlternativeButtonClick when the secondary button is tapped.
     */
    data class ConstraintFullScreenAlertState(
        override val alertType: UnderdogFullScreenAlertType,
        val title: String,
        val description: String,
        val actionTextPositive: String,
        val backgroundText: String,
        val constraint: ProfileConstraint,
        val alternativeButtonText: String,
    ) : ConstraintAlertState(alertType = alertType)

}
