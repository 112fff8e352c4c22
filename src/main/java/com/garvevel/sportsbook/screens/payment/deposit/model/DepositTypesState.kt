package com.garvevel.sportsbook.screens.payment.deposit.model

sealed interface DepositTypesState {
    data object Loading : DepositTypesState
    /**
     * The enabled deposit types, in check order.
     */
    data class Complete(
        val enabledDepositTypes: List<DepositType>
    ) : DepositTypesState
}
