/*
 * Wraps a single nullable currency code as a connection body; null is permitted.
 */
package com.garvevel.sportsbook.signalr.models.balance

data class GetBalanceConnectionBody(
    val currencyCode: String?
)
