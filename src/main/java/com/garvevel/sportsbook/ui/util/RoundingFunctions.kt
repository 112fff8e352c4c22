/*
 * Payouts are multiplied through decimal strings and then floored to cents, e.g. 3.33 × 1.5 =
 * 4.995, which becomes 4.99.
 */
package com.garvevel.sportsbook.ui.util

import java.math.BigDecimal
import java.math.RoundingMode

fun calculatePayout(wager: Double, multiplier: Double): BigDecimal =
    BigDecimal(wager.toString()).multiply(BigDecimal(multiplier.toString())).roundDownToCents()

fun BigDecimal.roundDownToCents(): BigDecimal =
    setScale(2, RoundingMode.FLOOR)
