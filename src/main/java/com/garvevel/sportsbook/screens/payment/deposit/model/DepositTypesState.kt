package com.garvevel.sportsbook.screens.payment.deposit.model

import java.util.AbstractList

sealed interface DepositTypesState {
    data object Loading : DepositTypesState
    /**
     * Elements are untyped, so callers must check each entry's type before use.
     */
    data class Complete(
        val enabledDepositTypes: AbstractList<*>
    ) : DepositTypesState
}
