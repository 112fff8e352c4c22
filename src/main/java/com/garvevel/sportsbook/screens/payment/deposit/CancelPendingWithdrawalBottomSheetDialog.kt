/*
 * Shows a bottom sheet asking the user to confirm cancelling a pending withdrawal, whose amount
 * and processor arrive as navigation arguments. Confirming invokes
 * CancelPendingWithdrawalDialogAction with this fragment and 0, and declining dismisses the sheet.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier

import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.screens.UnderdogDialogScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CancelPendingWithdrawalBottomSheetDialog : Hilt_CancelPendingWithdrawalBottomSheetDialog() {

    val navArgs by navArgs<CancelPendingWithdrawalBottomSheetDialogArgs>()
    /**
     * Scoped to deposit_nav_graph, so this instance is shared with other destinations in that
     * graph and outlives the dialog while the graph stays on the back stack.
     */
    val viewModel by navGraphViewModels<DepositViewModel>(R.id.deposit_nav_graph) { defaultViewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return createComposeView {
            val title = getString(R.string.cancel_pending_withdrawal)
            // The amount and processor fill the body string's placeholders in that order.
            val body = stringResource(
                R.string.cancel_pending_withdrawal_body,
                navArgs.pendingWithdrawal.amount,
                navArgs.pendingWithdrawal.processor
            )
            val confirmCtaText = getString(R.string.yes_cancel)
            val dismissCtaText = getString(R.string.no)

            UnderdogDialogScreen(
                modifier = Modifier,
                title = title,
                message = body,
                confirmText = confirmCtaText,
                onConfirm = { CancelPendingWithdrawalDialogAction(this, 0)() },
                cancelText = dismissCtaText,
                onCancel = { dismiss() }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps outside the sheet no longer dismiss it, so it closes through the buttons above or
        // the system back action.
        dialog?.setCanceledOnTouchOutside(false)
    }

}
