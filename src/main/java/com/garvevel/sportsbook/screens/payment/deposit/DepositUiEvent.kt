/*
 * Declares a single deposit UI event carrying establish data as a string-keyed map of nullable
 * values.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.ui.base.UiEvent

sealed interface DepositUiEvent : UiEvent {
    data class SubmitEstablishData(val establishData: Map<String, Any?>) : DepositUiEvent
}
