/*
 * String helpers for trimming decimal zeros, completing scheme-less URLs, toggling a leading plus
 * sign and checking letters-only text.
 */
package com.garvevel.sportsbook.data.common.utils

/**
 * Replaces every ".00" in the string, not only a trailing one, so "12.00" becomes "12".
 */
fun String.removeDecimalZeros() = replace(".00", "")

/**
 * A value starting with "//" gets "https:" prepended. Any other value, including null, comes back
 * unchanged.
 */
fun String?.withHttpsScheme(): String? = this?.let { if (it.startsWith("//")) "https:$it" else it }

fun String.removePlusPrefix(): String {
    return if (getOrNull(0) == '+') substring(startIndex = 1) else this
}

fun String.ensurePlusPrefix(): String {
    return if (getOrNull(0) == '+') this else "+$this"
}

/**
 * Whitespace counts as allowed, so an empty or all-space string returns true.
 */
fun String.isLettersOnly(): Boolean {
    for (char in this) {
        if (!char.isLetter() && !char.isWhitespace()) return false
    }
    return true
}
