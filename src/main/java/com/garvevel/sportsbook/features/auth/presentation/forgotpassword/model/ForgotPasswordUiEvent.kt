/*
 * Defines the one-off UI event the forgot-password screen emits when a request succeeds.
 */
package com.garvevel.sportsbook.features.auth.presentation.forgotpassword.model

import com.garvevel.sportsbook.ui.base.UiEvent

sealed interface ForgotPasswordUiEvent : UiEvent {
    data object Success : ForgotPasswordUiEvent
}
