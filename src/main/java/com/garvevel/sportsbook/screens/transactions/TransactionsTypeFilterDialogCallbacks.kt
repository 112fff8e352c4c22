/*
 * Branch 0 resets the type filters in the dialog's view model and closes it; every other branch
 * returns the dialog's default view-model factory.
 */
package com.garvevel.sportsbook.screens.transactions

import com.garvevel.sportsbook.ui.extensions.popBackStack

class TransactionsTypeFilterDialogCallbacks(
    val dialog: TransactionsTypeFilterDialog, val branch: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                dialog.viewModel.resetTypeFilters()
                dialog.popBackStack()
                return Unit
            }

            else -> return dialog.defaultViewModelProviderFactory
        }
    }
}
