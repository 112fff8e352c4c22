/*
 * Branch 0 clears the date-range filters in the shared transactions view model and then closes the
 * dialog; any other branch returns the dialog's default view-model factory.
 */
package com.garvevel.sportsbook.screens.transactions

import com.garvevel.sportsbook.ui.extensions.popBackStack

class TransactionsDateRangeFilterDialogCallbacks(
    val dialog: TransactionsDateRangeFilterDialog, val branch: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                dialog.transactionsViewModel.resetDateRangeFilters()
                dialog.popBackStack()
                return Unit
            }

            else -> return dialog.defaultViewModelProviderFactory
        }
    }
}
