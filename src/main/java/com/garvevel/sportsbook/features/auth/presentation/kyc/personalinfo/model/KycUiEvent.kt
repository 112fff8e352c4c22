/*
 * Sealed set of KYC UI events: show a general error message, or open a given required profile
 * step.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model

import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.ui.base.UiEvent

sealed interface KycUiEvent : UiEvent {
    data class ShowGeneralError(val message: String) : KycUiEvent
    data class OpenRequiredStep(val requiredStep: RequiredStep) : KycUiEvent
}
