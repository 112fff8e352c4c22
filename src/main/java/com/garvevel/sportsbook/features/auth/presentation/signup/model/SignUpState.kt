/*
 * Immutable UI state for a sign-up form: a loading flag, a submit gate, one FieldState each for
 * username, password, email and promo code, and an optional alert. Each FieldState holds the
 * entered text, its error message and a validity flag.
 */
package com.garvevel.sportsbook.features.auth.presentation.signup.model

import com.garvevel.sportsbook.ui.component.alert.UnderdogAlertType

data class SignUpState(
    val loading: Boolean = false,

    val allowSubmit: Boolean = false,

    val usernameState: FieldState = FieldState(),

    val passwordState: FieldState = FieldState(),

    val emailState: FieldState = FieldState(),

    val promoCodeState: FieldState = FieldState(),

    val alert: Alert? = null
) {
    data class FieldState(
        val value: String = "",

        val errorMessage: String? = null,

        val valid: Boolean = false
    ) {
        /**
         * Replaces only the error message and validity, keeping the entered value.
         */
        fun copyWith(errorMessage: String?, valid: Boolean): FieldState {
            return copy(errorMessage = errorMessage, valid = valid)
        }
    }

    data class Alert(
        val type: UnderdogAlertType,

        val resId: Int
    )
}
