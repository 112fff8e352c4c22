/*
 * Null-tolerant string helpers for colour parsing, accent-insensitive matching and digit checks.
 */
package com.garvevel.sportsbook.ui.extensions

import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt
import java.text.Normalizer

/**
 * Null input or an unparseable string gives null rather than an exception.
 */
fun String?.parseColorOrNull(): Color? = this?.let {
    try {
        Color(it.toColorInt())
    } catch (e: Exception) {
        null
    }
}

fun String?.foldDiacritics() = this?.lowercase()
    ?.let { Normalizer.normalize(it, Normalizer.Form.NFKD) }
    ?.replace(combiningMarks, "") ?: ""

private val combiningMarks = "\\p{M}".toRegex()

/**
 * An empty string returns true, since allMatch holds on an empty stream.
 */
fun String.allCharsMatch(): Boolean = chars().allMatch { Character.isDigit(it) }
