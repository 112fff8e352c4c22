/*
 * Turns BigDecimal amounts into strings using the default-locale currency format, with either a
 * given currency or the constructor's default. The three methods differ in their fallbacks:
 * formatCurrency returns an empty string for null or on any exception, formatCurrencyOrZero treats
 * null as zero and falls back to the plain number, and formatAmount strips symbols and grouping to
 * leave a bare number.
 */
package com.garvevel.sportsbook.ui.util

import com.garvevel.sportsbook.data.common.utils.removeDecimalZeros
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CurrencyFormatter(
    private val defaultCurrency: Currency,
) {
    /**
     * Built from the string "0.0", so its scale is 1 and the fallback prints it as 0.0.
     */
    private val zeroAmount = BigDecimal(0.0.toString())

    fun formatCurrency(decimal: BigDecimal?, currency: Currency = defaultCurrency): String {
        var response = ""
        decimal?.let {
            try {
                // A new formatter is made on each call, so setting its currency never affects
                // other calls.
                response = NumberFormat.getCurrencyInstance().apply {
                    this.currency = currency
                }
                    .format(it)
                    .removeDecimalZeros() ?: ""
            } catch (_: Exception) {}
        }
        return response
    }

    // A null decimal is formatted as zero
    fun formatCurrencyOrZero(decimal: BigDecimal?, currency: Currency = defaultCurrency): String {
        val value = decimal ?: zeroAmount
        var response: String
        try {
            response = NumberFormat.getCurrencyInstance().apply {
                this.currency = currency
            }
                .format(value)
                .removeDecimalZeros()
        } catch (_: Exception) {
            response = (decimal ?: zeroAmount).toString()
        }
        return response
    }

    /**
     * Strips the default currency's symbol, "$" and "," to leave a bare number, e.g. "$1,234.50"
     * becomes "1234.50" in a US locale.
     */
    fun formatAmount(decimal: BigDecimal): String {
        var response: String
        try {
            response = NumberFormat.getCurrencyInstance()
                .apply { currency = defaultCurrency }
                .format(decimal)
                .replace(defaultCurrency.getSymbol(Locale.getDefault(Locale.Category.FORMAT)), "")
                .replace("$", "")
                .replace(",", "")
        } catch (e: Exception) {
            response = decimal.toString()
        }
        return response
    }
}
