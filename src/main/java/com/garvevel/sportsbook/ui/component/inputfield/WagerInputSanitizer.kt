package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Drops leading zeros before another digit ("05" becomes "5"; "0" and "0.5" stay), with the
 * cursor at the end.
 */
fun TextFieldValue.sanitizeWagerInput(): TextFieldValue {
    val sanitized = text.replaceFirst(Regex("^0+(?=\\d)"), "")
    return TextFieldValue(sanitized, TextRange(sanitized.length))
}
