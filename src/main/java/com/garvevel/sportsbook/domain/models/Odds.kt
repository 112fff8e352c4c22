/*
 * Holds odds in American and decimal text forms. The fromDecimal function derives both forms from
 * one decimal number.
 */
package com.garvevel.sportsbook.domain.models

import com.garvevel.sportsbook.ui.util.roundDownToCents
import java.math.BigDecimal
import java.math.MathContext

data class Odds(
    val american: String,
    val decimal: String,
) {
    /**
     * Any text that fails to parse as a number yields 0.0.
     */
    val decimalValue: Double = decimal.toDoubleOrNull() ?: 0.0

    companion object {
        fun fromDecimal(decimal: Float): Odds {
            // Inputs below 1.01 are raised to it, so exactMinusOne is at least 0.01 and the
            // division never divides by zero.
            val clamped = decimal.coerceAtLeast(1.01f)

            // Decimal odds to American odds: favourites below 2.0 are negative
            val exactMinusOne = BigDecimal(clamped.toString()).subtract(BigDecimal.ONE)
            // For 2.5, (2.5−1)×100 gives +150. For 1.5, −100/0.5 gives −200. For the clamped 1.01,
            // the result is −10000. toInt drops any fraction.
            val americanValue =
                if (clamped >= 2f) {
                    exactMinusOne.multiply(BigDecimal(100)).toInt()
                } else {
                    BigDecimal(-100).divide(exactMinusOne, MathContext.DECIMAL64).toInt()
                }

            val americanText = if (americanValue >= 0) "+$americanValue" else americanValue.toString()

            // Building from the float's string form keeps 1.01f as exactly 1.01 before
            // roundDownToCents runs.
            val decimalText =
                BigDecimal(clamped.toString())
                    .roundDownToCents()
                    .toString()

            return Odds(americanText, decimalText)
        }
    }
}
