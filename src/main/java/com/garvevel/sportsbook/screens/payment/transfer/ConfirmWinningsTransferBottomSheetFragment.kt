/*
 * Shows a bottom sheet that asks the user to confirm a winnings transfer for an amount passed in
 * as a navigation argument. The amount goes into a factory for the transfer view model. The
 * Compose sheet shows that view model's state, sends confirm taps to the view model and cancel
 * taps to dismiss. Every dismissal then asks the deposit view model, which this sheet shares with
 * its navigation graph, to fetch the transferable fantasy winnings again.
 */
package com.garvevel.sportsbook.screens.payment.transfer

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.payment.deposit.DepositViewModel
import com.garvevel.sportsbook.screens.payment.transfer.model.ConfirmWinningsTransferState
import com.garvevel.sportsbook.screens.payment.transfer.ui.ConfirmWinningsTransferBottomSheet
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * Hilt supplies the base class named after this one, which extends BottomSheetDialogFragment and
 * lets the Hilt view models below be created.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ConfirmWinningsTransferBottomSheetFragment : Hilt_ConfirmWinningsTransferBottomSheetFragment() {
    /**
     * The arguments are read on first access, so a missing amount throws from fromBundle only when
     * the view model is first built.
     */
    val args: ConfirmWinningsTransferBottomSheetFragmentArgs by navArgs()

    // The transfer amount from the navigation arguments is handed to the view model factory
    private val transferWinningsViewModel: ConfirmWinningsTransferViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ConfirmWinningsTransferViewModel.Factory> { factory ->
                factory.create(args.amount)
            }
        }
    )
    /**
     * Scoped to deposit_nav_graph, so this instance is shared with the other screens of that graph;
     * the sheet must be opened while that graph is on the back stack.
     */
    private val depositViewModel: DepositViewModel by navGraphViewModels(R.id.deposit_nav_graph) {
        // This factory is used only if the graph has no deposit view model yet; otherwise the
        // existing instance is returned.
        defaultViewModelProviderFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        // The sheet shows this empty, not-loading state until the view model's flow emits its
        // first value.
        val state by transferWinningsViewModel.state.collectAsStateWithLifecycle(ConfirmWinningsTransferState(amount = "", loading = false))
        // Cancel calls dismiss, so it also reaches onDismiss and the refetch below.
        ConfirmWinningsTransferBottomSheet(
            state = state,
            onConfirm = transferWinningsViewModel::confirmTransfer,
            onCancel = this::dismiss
        )
    }

    /**
     * Runs on every dismissal, whether from cancel, a swipe, a tap outside the sheet or a code
     * call.
     */
    override fun onDismiss(dialog: DialogInterface) {
        depositViewModel.fetchTransferableFantasyWinnings()
        super.onDismiss(dialog)
    }
}
