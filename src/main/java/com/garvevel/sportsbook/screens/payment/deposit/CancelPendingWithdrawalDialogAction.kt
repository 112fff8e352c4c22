/*
 * Runs one of three actions for the pending-withdrawal cancel sheet, chosen by caseIndex. Index 0
 * cancels the withdrawal and then closes the sheet, index 1 returns the view-model factory, and
 * any other index closes the sheet without cancelling.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.ui.extensions.popBackStack

class CancelPendingWithdrawalDialogAction(
    val dialog: CancelPendingWithdrawalBottomSheetDialog,
    val caseIndex: Int
) : Function0<Any> {
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            dialog.let { host ->
                host.viewModel.apply {
                    cancelWithdraw(host.navArgs.pendingWithdrawal.id)
                }
                host.popBackStack()
                Unit
            }
        }
        1 -> {
            dialog.defaultViewModelProviderFactory
        }
        else -> {
            dialog.popBackStack()
            Unit
        }
    }
}
