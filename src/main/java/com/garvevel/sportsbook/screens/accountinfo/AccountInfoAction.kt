/*
 * Turns a fragment and an integer code into a no-argument function, letting one class serve as
 * several screen callbacks; the code is read each time it runs.
 */
package com.garvevel.sportsbook.screens.accountinfo

import com.garvevel.sportsbook.architecture.redux.ContactSupport
import com.garvevel.sportsbook.ui.extensions.popBackStack
import kotlinx.coroutines.flow.update

// Runs one of the account info screen's callbacks, chosen by [action].
class AccountInfoAction(
    private val fragment: AccountInfoFragment,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> fragment.viewModel.requestChangePasswordEmail()
            1 -> fragment.viewModel.sendCommand()
            // Code 2 clears submitting, while any code outside 0 to 3, negatives included, sets
            // it.
            2 -> fragment.viewModel.mutableSubmitting.update { false }
            3 -> fragment.popBackStack()
            else -> fragment.viewModel.mutableSubmitting.update { true }
        }
    }
}
