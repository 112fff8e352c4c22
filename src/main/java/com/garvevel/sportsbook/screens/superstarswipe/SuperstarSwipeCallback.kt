/*
 * Runs one of three fragment actions chosen by an integer code: 0 builds view-model creation
 * extras, 1 forwards a close click, and any other value resets the session and clears the pending
 * card.
 */
package com.garvevel.sportsbook.screens.superstarswipe

import com.garvevel.sportsbook.screens.bethistory.ui.SwitchFunction1
import dagger.hilt.android.lifecycle.withCreationCallback

// Callbacks of SuperstarSwipeFragment, chosen by [action].
class SuperstarSwipeCallback(
    val fragment: SuperstarSwipeFragment,
    val action: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (action) {
            0 -> fragment.defaultViewModelCreationExtras.withCreationCallback(SwitchFunction1(fragment, 8))
            1 -> {
                fragment.viewModel.onCloseClicked()
                // Unit is returned explicitly so every branch yields a value for the Any result.
                Unit
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.session.reset()
                viewModel.pendingCard().set(null)
                Unit
            }
        }
}
