/*
 * Cleans up wager text edits by cutting them to maxLength and dropping any edit that matches the
 * current value. If the keyboard asks for character capitalization, the text is upper-cased before
 * it is forwarded.
 */
package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization

class WagerTextFilter(
  private val maxLength: Int,
  private val value: String,
  private val keyboardOptions: KeyboardOptions,
  private val onValueChange: (String) -> Unit,
) : (String) -> Unit {
  override fun invoke(changedText: String) {
    // take keeps only the first maxLength characters, so maxLength 3 turns "12345" into "123".
    val filteredText = changedText.take(maxLength)

    // Upper-casing is applied only after the change check against the current value.
    if (filteredText != value) {
      if (keyboardOptions.capitalization == KeyboardCapitalization.Characters) {
        onValueChange(filteredText.uppercase())
      } else {
        onValueChange(filteredText)
      }
    }
  }
}
