/*
 * Runs one of three actions chosen by branch: cancel the pending withdrawal named in the dialog's
 * arguments and close the sheet, return the dialog's default view-model factory, or simply close.
 */
package com.garvevel.sportsbook.screens.transactions

import com.garvevel.sportsbook.ui.extensions.popBackStack

class TransactionsBottomSheetDialogCallbacks(
    val dialog: TransactionsBottomSheetDialog, val branch: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                dialog.viewModel.cancelPendingWithdrawal(dialog.args.pendingWithdrawal.id)
                dialog.popBackStack()
                return Unit
            }

            1 -> return dialog.defaultViewModelProviderFactory

            else -> {
                dialog.popBackStack()
                return Unit
            }
        }
    }
}
