/*
 * Enumerates the withdrawal choices CHECK_ACH and PAYPAL, plus a NONE value.
 */
package com.garvevel.sportsbook.screens.withdrawal.methods.model

enum class WithdrawalMethod {
    NONE,
    CHECK_ACH,
    PAYPAL;

    companion object
}
