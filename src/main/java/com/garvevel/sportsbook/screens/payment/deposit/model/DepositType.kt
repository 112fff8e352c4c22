/*
 * The deposit types that can be reported as enabled or set on a method.
 */
package com.garvevel.sportsbook.screens.payment.deposit.model

enum class DepositType {
    GARVEVIO, PAYPAL, PAYSAFE
}
