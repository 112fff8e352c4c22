/*
 * Shows a bottom sheet that asks the user to confirm cancelling a pending withdrawal, filled with
 * the amount and processor from the navigation argument. The sheet shares TransactionsViewModel
 * with the rest of account_nav_graph rather than owning its own. The dialog's confirm action keeps
 * the withdrawal and only dismisses the sheet. Its cancel action runs
 * TransactionsBottomSheetDialogCallbacks. Tapping outside the sheet does not close it.
 */
package com.garvevel.sportsbook.screens.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier

import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.screens.UnderdogDialogScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class TransactionsBottomSheetDialog : Hilt_TransactionsBottomSheetDialog() {
    val args by navArgs<TransactionsBottomSheetDialogArgs>()
    /**
     * The ViewModel is the transactions screen's own (account_nav_graph), so a cancel shows in
     * its pending list.
     */
    val viewModel by navGraphViewModels<TransactionsViewModel>(R.id.account_nav_graph) {
        defaultViewModelProviderFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        // The with block lets amount and processor be read directly off the PendingWithdrawal
        // passed in the arguments.
        with(args.pendingWithdrawal) {
            UnderdogDialogScreen(
                modifier = Modifier,
                onCancel = ::onNegativeClick,
                onConfirm = ::onPrimaryClick,
                title = getString(R.string.cancel_withdrawal_dialog_title),
                message = stringResource(
                    R.string.cancel_withdrawal_dialog_description,
                    amount,
                    processor,
                ),
                confirmText = getString(R.string.keep_withdrawal),
                cancelText = getString(R.string.i_still_want_to_cancel),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is null until the fragment builds it, hence the safe call. Turning off
        // outside-tap cancel means a stray tap outside the sheet cannot close it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun onNegativeClick() {
        //  cancel the withdrawal and close dialog
        TransactionsBottomSheetDialogCallbacks(this, 0)()
    }

    private fun onPrimaryClick() {
        //  close dialog and do not cancel the withdrawal
        dismiss()
    }
}
