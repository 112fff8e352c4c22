/*
 * Sealed, so handling Success covers every reset-password event.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword.model

import com.garvevel.sportsbook.ui.base.UiEvent

sealed interface ResetPasswordUiEvent : UiEvent {
    data object Success : ResetPasswordUiEvent
}
