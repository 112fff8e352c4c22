/*
 * Forwards each new text to the callback first, then stores it in the state.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.runtime.MutableState

class TextChangeHandler(
    private val onValueChange: (String) -> Unit,
    private val valueState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(s: String) {
        onValueChange(s)
        // The state is written after the callback, so the callback runs while the state still
        // holds the old text.
        valueState.value = s
    }
}
