/*
 * Lists the current bet-slip alerts in a Compose bottom sheet and routes each button tap either to
 * closing the sheet or to sending its command. Both the content and the sheet setup read the
 * alerts store's current value, and the alert count decides whether the sheet fits its content or
 * stays fixed near full height.
 */
package com.garvevel.sportsbook.screens.betslip.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.screens.alert.model.AlertDetailsButton
import com.garvevel.sportsbook.screens.betslip.alerts.ui.BetSlipAlertsBottomSheet
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class BetSlipAlertsBottomSheetFragment : Hilt_BetSlipAlertsBottomSheetFragment() {

    @Inject
    internal lateinit var betSlipAlertsStore: Store<BetSlipAlertsState>
    @Inject
    internal lateinit var globalCommandManager: GlobalCommandManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        val state = betSlipAlertsStore.state.value
        BetSlipAlertsBottomSheet(state.alertDetails) { cta ->
            when (cta) {
                is AlertDetailsButton.Cta.Dismiss -> dismiss()
                is AlertDetailsButton.Cta.SendCommand -> lifecycleScope.launch {
                    globalCommandManager.send(cta.command)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a single alert fits its content and can be dragged or cancelled
        val alertDetailsCount = betSlipAlertsStore.state.value.alertDetails.count()
        val isSingleAlert = alertDetailsCount == 1

        // The sheet container is the Compose view's parent; BottomSheetBehavior.from throws unless
        // its layout params hold a BottomSheetBehavior.
        BottomSheetBehavior.from(view.parent as View).let {
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.skipCollapsed = true
            it.isFitToContents = isSingleAlert
            isCancelable = isSingleAlert
            it.isDraggable = isSingleAlert
            // Material applies expandedOffset only when fit-to-contents is off. Two alerts give a
            // sheet 150 px below the top that cannot be dragged or cancelled, and zero alerts are
            // treated the same way.
            it.expandedOffset = when {
                !isSingleAlert -> 150
                else -> 0
            }
        }
    }
}
