/*
 * Implements a keyboard-action callback as a function object, so it can be passed wherever a
 * KeyboardActionScope lambda is expected. On each action it either clears focus or moves it, based
 * on an integer mode fixed when the handler is built. Modes 0, 2 and 4 force-clear focus, modes 3,
 * 8, 9 and 10 move focus down, and mode 5 moves it to the next item. Modes 1, 6 and 7, and any
 * other value, clear focus without forcing.
 */
package com.garvevel.sportsbook.features.auth.presentation.forgotpassword.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

// The mode selects which focus action runs when the keyboard action fires.
class KeyboardActionHandler(val focusManager: FocusManager, val mode: Int) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        when (mode) {
            // With force set to true, focus is cleared even when the focused component has
            // captured it.
            0 -> { focusManager.clearFocus(force = true) }
            1 -> { focusManager.clearFocus(force = false) }
            2 -> { focusManager.clearFocus(force = true) }
            3 -> { focusManager.moveFocus(FocusDirection.Down) }
            4 -> { focusManager.clearFocus(force = true) }
            5 -> { focusManager.moveFocus(FocusDirection.Next) }
            6 -> { focusManager.clearFocus(force = false) }
            7 -> { focusManager.clearFocus(force = false) }
            8 -> { focusManager.moveFocus(FocusDirection.Down) }
            9 -> { focusManager.moveFocus(FocusDirection.Down) }
            10 -> { focusManager.moveFocus(FocusDirection.Down) }
            else -> {
                // Negative modes and any mode above 10 also land here.
                focusManager.clearFocus(force = false)
            }
        }
    }
}
