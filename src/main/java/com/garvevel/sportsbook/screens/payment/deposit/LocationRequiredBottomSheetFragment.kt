/*
 * Shows a bottom sheet saying that a location is required to deposit. It reads the deposit amount
 * from the DepositViewModel that is shared across the deposit navigation graph. On first
 * composition it logs an analytics event, then shows the sheet with deposit and dismiss actions.
 * After the view is created it forces the sheet fully expanded.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.screens.payment.deposit.ui.DepositLocationRequired
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class LocationRequiredBottomSheetFragment: Hilt_LocationRequiredBottomSheetFragment() {
    @Inject
    lateinit var analyticsManager: AnalyticsManagerImpl
    /**
     * Scoped to deposit_nav_graph, so this sheet sees the same amountState as the deposit screens
     * in that graph instead of a fresh view model.
     */
    val viewModel: DepositViewModel by navGraphViewModels(R.id.deposit_nav_graph) { defaultViewModelProviderFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            LaunchedEffect(Unit) { analyticsManager.track(AnalyticsEvent.DepositLocationWarningModalTriggered) }
            val amount = viewModel.amountState.collectAsState().value.amount
            // Both callbacks use one action type and are told apart only by the integer passed
            // with the fragment.
            DepositLocationRequired(
                depositAmount = amount,
                deposit = LocationRequiredDialogAction(this, 1),
                dismiss = LocationRequiredDialogAction(this, 2)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val parent = view.parent as View
        val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(parent)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Skipping the collapsed state makes a downward drag hide the sheet instead of leaving it
        // peeking.
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.isFitToContents = true
        isCancelable = true
    }
}
