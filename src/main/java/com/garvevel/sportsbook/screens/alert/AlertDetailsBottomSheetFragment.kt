/*
 * Shows the first location alert from the injected alerts store in a Compose bottom sheet and
 * turns its button actions into global commands before closing the sheet. The alert is read once
 * from the current state when the view is created, so later store changes do not update the sheet.
 * The alert list must not be empty, since first() throws on an empty list.
 */
package com.garvevel.sportsbook.screens.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.garvevel.sportsbook.architecture.redux.CheckLocation
import com.garvevel.sportsbook.architecture.redux.ContactSupport
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.geocomply.GeoComplyCheckReason
import com.garvevel.sportsbook.screens.alert.model.AlertDetailsButton
import com.garvevel.sportsbook.screens.alert.model.AlertsState
import com.garvevel.sportsbook.screens.alert.ui.AlertDetailsBottomSheetScreen
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class AlertDetailsBottomSheetFragment : Hilt_AlertDetailsBottomSheetFragment() {

    @Inject lateinit var store: Store<AlertsState>
    @Inject lateinit var globalCommandManager: GlobalCommandManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createComposeView {
        AlertDetailsBottomSheetScreen(
            alert = store.state.value.locationAlerts.first(),
            onAction = ::onButtonClick
        )
    }

    /**
     * Each branch that sends a command calls dismiss only after send returns. The ContactSupport
     * branch starts its own coroutine on the fragment's lifecycle scope rather than the view's.
     * Actions not matched here do nothing.
     */
    private fun onButtonClick(cta: AlertDetailsButton.Cta) = viewLifecycleOwner.lifecycleScope.launch {
        when (cta) {
            is AlertDetailsButton.Cta.ContactSupport -> lifecycleScope.launch {
                globalCommandManager.send(ContactSupport)
                dismiss()
            }
            is AlertDetailsButton.Cta.Dismiss -> dismiss()
            is AlertDetailsButton.Cta.Retry -> {
                globalCommandManager.send(CheckLocation(reason = GeoComplyCheckReason.RETRY, isRetry = true))
                dismiss()
            }
            else -> Unit
        }
    }
}
