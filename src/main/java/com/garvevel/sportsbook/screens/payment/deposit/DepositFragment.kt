/*
 * Hosts the Compose deposit screen and backs it with a DepositViewModel shared across the deposit
 * navigation graph. onCreate logs the page opening, onCreateView wires the screen's callbacks, and
 * onViewCreated adds back handling and listeners for results returned to this destination. Each
 * onResume refetches saved methods, pending withdrawals and fantasy winnings.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.utils.SportsbookAssistanceHandler
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.screens.payment.deposit.paysafe.PaysafeArgs
import com.garvevel.sportsbook.screens.payment.deposit.ui.DepositScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.observeNavResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class DepositFragment : Hilt_DepositFragment() {
    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var assistanceHandler: SportsbookAssistanceHandler

    val navArgs: DepositFragmentArgs by navArgs()
    override val analyticsPage: AnalyticsPage get() = AnalyticsPage.Other

    /**
     * Scoped to the deposit_nav_graph back-stack entry, so the instance lives as long as that
     * graph stays on the back stack and is shared by its destinations.
     */
    val viewModel: DepositViewModel by navGraphViewModels(
        R.id.deposit_nav_graph,
        extrasProducer = { DepositFragmentViewModelFactory(this, 0)() as CreationExtras },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle and enabled from the start, so it takes every back press
        // while the view exists and default back navigation does not run.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressedCallback
        )

        // Both pending-withdrawal keys ignore the returned string and only trigger a refetch.
        observeNavResult(
            returnDestinationId = R.id.depositFragment,
            key = getString(R.string.pending_withdrawal_bank_method),
            onResult = { _: String -> viewModel.fetchPendingWithdrawals() }
        )

        observeNavResult(
            returnDestinationId = R.id.depositFragment,
            key = getString(R.string.pending_withdrawal_status),
            onResult = { _: String -> viewModel.fetchPendingWithdrawals() }
        )

        // The session-expired sheet hands back the transaction to re-authorise with the bank.
        observeNavResult(
            returnDestinationId = R.id.depositFragment,
            key = getString(R.string.session_expiration_return_operation_key),
            onResult = { transactionId: String -> DepositFragmentCallback(this, 0)(transactionId) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = createComposeView {
        val clipboardManager = LocalClipboardManager.current

        // Runs on first composition and again on any recomposition of this scope.
        viewModel.init()

        DepositScreen(
            toolbarManager = toolbarManager,
            model = viewModel,
            // A pending withdrawal's card copies its id; its cancel button opens the sheet that
            // offers to cancel it.
            onAmountChange = { clipboardManager.setText(AnnotatedString(it)) },
            onTransactionClick = { DepositFragmentCallback(this, 4)(PaysafeArgs(it, null)) },
            onNavigateToPaysafe = DepositFragmentCallback(this, 4),
            onMethodSelect = DepositFragmentCallback(this, 5),
            onDismissAlert = DepositFragmentCallback(this, 6),
            onCancel = DepositFragmentCallback(this, 7),
            onHelpClick = viewModel::onClickWageringWarning,
            onTransactionsTap = assistanceHandler::dialDefaultPhoneNumber
        )
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Exit is tracked before onBackPressed so the event is recorded even if that call
            // leaves the screen.
            viewModel.depositAnalyticsManager.trackDepositScreenExited()
            viewModel.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so recreating the view does not log another
        // page opening.
        viewModel.depositAnalyticsManager.trackPageOpened(viewModel.depositTriggerType)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other destinations, so the lists reflect
        // changes made there.
        viewModel.fetchSavedDepositMethods()
        viewModel.fetchPendingWithdrawals()
        viewModel.fetchTransferableFantasyWinnings()
    }

    override fun onDestroyView() {
        // Detached here because the same object is added again in the next onViewCreated.
        backPressedCallback.remove()
        super.onDestroyView()
    }
}
