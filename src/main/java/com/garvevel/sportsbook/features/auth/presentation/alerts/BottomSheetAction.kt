package com.garvevel.sportsbook.features.auth.presentation.alerts

import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint

// What the user did in a constraint alert besides its main button.
sealed interface BottomSheetAction {
    data class AlternativeButtonClick(val constraint: ProfileConstraint) : BottomSheetAction
}
