/*
 * Single-argument callback whose branch decides both how the input is cast and which screen the
 * fragment must be. Branch 0 applies a date range and closes the date dialog, and branch 1 opens
 * the transactions dialog for a pending withdrawal. Any other branch applies type filters and
 * closes the type dialog, so a mismatched branch and fragment fails on the cast.
 */
package com.garvevel.sportsbook.screens.transactions

import androidx.fragment.app.Fragment
import com.garvevel.sportsbook.data.payment.domain.model.PendingWithdrawal
import com.garvevel.sportsbook.data.wallet.domain.model.TransactionType
import com.garvevel.sportsbook.screens.transactions.model.TransactionsDateRange
import com.garvevel.sportsbook.ui.extensions.navigate
import com.garvevel.sportsbook.ui.extensions.popBackStack

class TransactionsFilterCallbacks(
    val fragment: Fragment,
    val branch: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?) {
        when (branch) {
            0 -> {
                // The cast is nullable, so a null input reaches the view model as a null range.
                val dateRange = input as TransactionsDateRange?
                val dialog = fragment as TransactionsDateRangeFilterDialog
                dialog.transactionsViewModel.updateDateRangeFilter(dateRange)
                dialog.popBackStack()
            }

            1 -> {
                val pending = input as PendingWithdrawal
                val dialog = fragment as TransactionsFragment
                val direction = TransactionsFragmentDirections.toTransactionsDialog(pending)
                dialog.navigate(direction)
            }

            else -> {
                val types = input as List<*>
                val dialog = fragment as TransactionsTypeFilterDialog
                // Elements that are not TransactionType are dropped, so a list of one type and one
                // string passes on just the type.
                dialog.viewModel.updateTypeFilters(types.filterIsInstance<TransactionType>())
                dialog.popBackStack()
            }
        }
    }
}
