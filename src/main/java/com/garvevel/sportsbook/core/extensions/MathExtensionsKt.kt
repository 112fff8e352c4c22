/*
 * Numeric helpers: exact decimal summing of mixed numbers and English ordinal suffixes for
 * integers.
 */
package com.garvevel.sportsbook.core.extensions

import java.math.BigDecimal

/**
 * Each value goes through its decimal string, so 0.1 adds as exactly 0.1, not its binary double
 * expansion.
 */
fun List<Number>.sumBigDecimals(): BigDecimal = this.map { BigDecimal(it.toDouble().toString()) }
    .fold(BigDecimal(0.0.toString())) { acc, b -> acc + b }

fun Int.withOrdinalSuffix(): String {
    val suffix = when {
        // Checked first, so 11, 12, 13 and 112 get "th".
        this % 100 in 11..13 -> "th"
        this % 10 == 1 -> "st"
        this % 10 == 2 -> "nd"
        this % 10 == 3 -> "rd"
        else -> "th"
    }
    return "$this$suffix"
}
