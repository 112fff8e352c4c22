/*
 * Shows the transaction type filter as a Compose screen inside a Hilt-injected bottom sheet
 * fragment. It reads the selected types from the TransactionsViewModel shared across the account
 * navigation graph. Apply and clear actions go to callback objects built with this fragment. The
 * dialog must be opened while account_nav_graph is on the back stack, or the view model lookup
 * fails.
 */
package com.garvevel.sportsbook.screens.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.navGraphViewModels
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.transactions.ui.TransactionsTypeFilterScreen
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_TransactionsTypeFilterDialog as a subclass of BaseBottomSheetDialogFragment,
 * so this class extends the generated base.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class TransactionsTypeFilterDialog : Hilt_TransactionsTypeFilterDialog() {

    /**
     * Scoped to the account_nav_graph, so this dialog shares the transactions screen's
     * TransactionsViewModel, and its state outlives the dialog.
     */
    val viewModel: TransactionsViewModel by navGraphViewModels(
        navGraphId = R.id.account_nav_graph,
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // Collection pauses while the dialog is below STARTED, and each new selection
            // recomposes the screen.
            val types by viewModel.selectedTypes.collectAsStateWithLifecycle()
            // Each apply or clear creates a new callback object that is passed this fragment, so
            // no callback keeps state between taps.
            TransactionsTypeFilterScreen(
                modifier = Modifier.fillMaxSize(),
                list = types,
                onApply = {
                    TransactionsFilterCallbacks(this@TransactionsTypeFilterDialog, 2)(it)
                },
                onClear = {
                    TransactionsTypeFilterDialogCallbacks(this@TransactionsTypeFilterDialog, 0)()
                }
            )
        }
    }
}
