/*
 * Shows the balance and transaction history screen as Compose content inside a Hilt-injected
 * fragment. onCreateView builds a compose view that logs a page-opened analytics event and then
 * hands TransactionsScreen the shared view model, the toolbar manager and a set of callbacks.
 * Those callbacks turn screen actions into one of four things: navigation to a deposit deep link,
 * navigation to a dialog for a pending withdrawal, a clipboard write, or a call to
 * TransactionsFragmentCallbacks with this fragment and an integer code.
 */
package com.garvevel.sportsbook.screens.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.navigation.fragment.findNavController
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.navGraphViewModels
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.common.AnalyticsAccountPage
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.features.auth.domain.PlayerProfileManager
import com.garvevel.sportsbook.screens.transactions.ui.TransactionsScreen
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class TransactionsFragment : Hilt_TransactionsFragment() {

    /**
     * The view model is scoped to the account navigation graph. The same instance is shared with
     * other destinations of that graph and kept while the graph stays on the back stack. The
     * fragment must be reached inside that graph, or the lookup fails.
     */
    private val viewModel: TransactionsViewModel by navGraphViewModels(R.id.account_nav_graph) {
        defaultViewModelProviderFactory
    }

    override val trackingEnabled = true

    override val analyticsPage: AnalyticsPage
        get() = AnalyticsPage.Other

    @Inject
    lateinit var toolbarManager: ToolbarManager

    @Inject
    lateinit var playerProfileManager: PlayerProfileManager

    @Inject
    lateinit var analyticsManager: AnalyticsManagerImpl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            // Keyed on Unit, so the event is sent once per composition. A new view created by a
            // later onCreateView call sends it again.
            LaunchedEffect(key1 = Unit) {
                analyticsManager.track(
                    AnalyticsEvent.PageOpened,
                    mapOf(AnalyticsParam.AccountPage to AnalyticsAccountPage.BalanceAndTransactionHistory.pageName)
                )
            }
            // Read here, inside composition, because the copy lambda below runs outside it and
            // cannot look up composition locals.
            val clipboardManager = LocalClipboardManager.current
            TransactionsScreen(
                Modifier.fillMaxSize(),
                viewModel,
                { findNavController().navigate(Uri.parse("sportsbook://deposit")) },
                { TransactionsFragmentCallbacks(this@TransactionsFragment, 2)() },
                { TransactionsFragmentCallbacks(this@TransactionsFragment, 4)() },
                { TransactionsFragmentCallbacks(this@TransactionsFragment, 1)() },
                { clipboardManager.setText(AnnotatedString(it)) },
                { pendingWithdrawal ->
                    findNavController().navigate(
                        TransactionsFragmentDirections.ToTransactionsDialog(pendingWithdrawal)
                    )
                },
                toolbarManager,
            )
        }
    }
}
