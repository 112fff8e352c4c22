/*
 * Shows a bottom sheet whose Compose date filter screen is bound to the transactions view model
 * kept by the account navigation graph's back stack entry. The sheet collects that model's date
 * range selection and redraws the screen on each new value. Apply passes the date range of the
 * first selected item, or null when nothing is selected, to a callback object. Clear invokes a
 * second callback object.
 */
package com.garvevel.sportsbook.screens.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.transactions.ui.TransactionsDateFilterScreen
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class TransactionsDateRangeFilterDialog : Hilt_TransactionsDateRangeFilterDialog() {

    // The view model is the transactions screen's, shared across the account_nav_graph.
    private val backStackEntry by lazy {
        // Lazy, because findNavController only works once the fragment is attached.
        // getBackStackEntry throws IllegalArgumentException if account_nav_graph is not on the
        // back stack.
        findNavController().getBackStackEntry(R.id.account_nav_graph)
    }

    /**
     * Store, extras and factory all come from the same graph entry, so this is the single instance
     * created for the graph. Using the fragment's own store would build a separate model with no
     * shared state.
     */
    val transactionsViewModel: TransactionsViewModel by createViewModelLazy(
        TransactionsViewModel::class,
        storeProducer = {
            backStackEntry.viewModelStore
        },
        extrasProducer = {
            backStackEntry.defaultViewModelCreationExtras
        },
        factoryProducer = {
            backStackEntry.defaultViewModelProviderFactory
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Collection pauses while the lifecycle is below STARTED, and each emitted selection
        // recomposes the screen.
        transactionsViewModel.dateRangeSelection.collectAsStateWithLifecycle().value.let { dateRangeSelection ->
            TransactionsDateFilterScreen(
                Modifier.fillMaxSize(),
                range = dateRangeSelection,
                onApply = { items ->
                    TransactionsFilterCallbacks(this@TransactionsDateRangeFilterDialog, 0)(items.firstOrNull { it.selected }?.dateRange)
                },
                onClear = { TransactionsDateRangeFilterDialogCallbacks(this@TransactionsDateRangeFilterDialog, 0)() }
            )
        }
    }
}
