/*
 * Defines the one-off UI events the disable-MFA warning screen reacts to.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.disable

import com.garvevel.sportsbook.ui.base.UiEvent

sealed interface DisableMfaEvent : UiEvent {
    data object SuccessDisabled : DisableMfaEvent
}
