/*
 * Results read from the view model's eventChannel; KycDocumentsScreen collects them only while at
 * least STARTED and passes each case's value to onSuccess, onConstraintError or onShowError.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.documents

import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.ui.base.UiEvent

sealed interface KycDocumentsUiEvent: UiEvent {
    data class Success(val requiredStep: RequiredStep) : KycDocumentsUiEvent
    data class ConstraintError(val constraint: ProfileConstraint) : KycDocumentsUiEvent
    data class ShowError(val errorMessage: String) : KycDocumentsUiEvent
}
