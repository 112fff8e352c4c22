/*
 * Shows the bank-deposit screen as a Compose view inside a Hilt-injected fragment, and reacts to
 * the navigation argument amount and to resumes. onCreate copies the amount into a view model
 * shared across the deposit navigation graph before onCreateView builds the UI from that same
 * instance. The composable gets callbacks that copy a bank entry to the clipboard and dial the
 * assistance phone number. Each resume starts the pending-withdrawal and Garvevio fetches again.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.utils.SportsbookAssistanceHandler
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.screens.payment.deposit.ui.DepositBankScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class DepositBankFragment : Hilt_DepositBankFragment() {
    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var assistanceHandler: SportsbookAssistanceHandler

    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    // Shared with the other screens of the deposit navigation graph
    private val viewModel: DepositBankViewModel by navGraphViewModels(R.id.nav_deposit) {
        // Under @AndroidEntryPoint this default factory is the Hilt one, so the shared view model
        // can take injected constructor dependencies.
        defaultViewModelProviderFactory
    }

    private val args: DepositBankFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, including recreation after a configuration change, so
        // the shared view model's depositReference is overwritten with the argument each time.
        viewModel.depositReference = args.amount
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Read from the composition so the copy callback below uses the clipboard of the current
        // composition.
        val clipboardManager = LocalClipboardManager.current

        // This sits in the composable body, so it runs whenever this content recomposes, not just
        // once per view.
        viewModel.init()
        // Both the view model and the raw args.amount reach the screen, so the amount is available
        // even apart from depositReference.
        DepositBankScreen(
            Modifier,
            toolbarManager = toolbarManager,
            viewModel = viewModel,
            onSelectBank = { viewModel.copyToClipboard(clipboardManager, it) },
            onRemoveBank = DepositBankFragmentCallback(this, 0),
            amount = args.amount,
            onDismiss = { DepositBankFragmentAction(this, 1)() },
            onConstraintAction = DepositBankFragmentCallback(this, 1),
            onAddBank = assistanceHandler::dialDefaultPhoneNumber
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so pending withdrawals and the Garvevio data
        // are fetched again each time the user returns to this screen.
        viewModel.fetchPendingWithdrawals()
        viewModel.signGarvevioEstablishData()
    }
}
