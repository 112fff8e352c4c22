/*
 * One-shot UI event sent once the MFA code verifies and phone MFA is on.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable

import com.garvevel.sportsbook.ui.base.UiEvent

sealed interface EnableMfaEvent : UiEvent {
    data object SuccessEnabled : EnableMfaEvent
}
