/*
 * Lists the store's alerts in a Compose bottom sheet that redraws as the store's state flow emits,
 * and maps the primary button action of a tapped alert to a global command. A tap does nothing
 * when the alert has no primary button or that button has no action. The sheet's own dismiss
 * navigates up.
 */
package com.garvevel.sportsbook.screens.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.garvevel.sportsbook.architecture.redux.CheckLocation
import com.garvevel.sportsbook.architecture.redux.ContactSupport
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.geocomply.GeoComplyCheckReason
import com.garvevel.sportsbook.screens.alert.model.AlertDetailsButton
import com.garvevel.sportsbook.screens.alert.model.AlertsState
import com.garvevel.sportsbook.screens.alert.ui.AlertsBottomSheetScreen
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.navigateUp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class AlertsBottomSheetFragment : Hilt_AlertsBottomSheetFragment() {

    @Inject lateinit var store: Store<AlertsState>
    @Inject lateinit var globalCommandManager: GlobalCommandManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = createComposeView {
        // Collects the flow only while the lifecycle is at least STARTED, and reads it as Compose
        // state so each emission redraws the screen.
        val state = store.stateFlow.collectAsStateWithLifecycle()
        AlertsBottomSheetScreen(
            state = state.value,
            onAlertClick = { it.primaryButton?.cta?.let(::handleButtonClick) },
            onDismiss = { navigateUp() },
        )
    }

    /**
     * Each handled action runs in a coroutine on the fragment's lifecycle scope, and the order of
     * steps differs. ContactSupport sends first and then dismisses. Retry sends a location check
     * but leaves the sheet open. SendCommand navigates up first and then sends the command carried
     * by the action. Any other action, such as Dismiss, is ignored.
     */
    private fun handleButtonClick(cta: AlertDetailsButton.Cta) {
        when (cta) {
            is AlertDetailsButton.Cta.ContactSupport ->
                lifecycleScope.launch {
                    globalCommandManager.send(ContactSupport)
                    dismiss()
                }
            is AlertDetailsButton.Cta.Retry ->
                lifecycleScope.launch {
                    globalCommandManager.send(CheckLocation(reason = GeoComplyCheckReason.RETRY, isRetry = true))
                }
            is AlertDetailsButton.Cta.SendCommand ->
                lifecycleScope.launch {
                    navigateUp()
                    globalCommandManager.send(cta.command)
                }
            else -> Unit
        }
    }
}
