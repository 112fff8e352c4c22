/*
 * Shows the location-disabled sheet in Compose and turns its two actions into
 * LocationDisabledCallback objects that are built with this fragment and an integer.
 * navigateToSettings sends RequestEnableLocation through the global command manager and then
 * closes the sheet.
 */
package com.garvevel.sportsbook.screens.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvevel.sportsbook.architecture.redux.RequestEnableLocation
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.screens.alert.ui.LocationDisabledBottomSheet
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import com.garvevel.sportsbook.ui.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shown while device location is off: close, or ask the system to turn location on.
 */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class LocationDisabledBottomSheetFragment : Hilt_LocationDisabledBottomSheetFragment() {

    /**
     * Hilt fills this field when the fragment attaches; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var globalCommandManager: GlobalCommandManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            // The close action is built with 1 and the settings action with 0; these integers are
            // the only thing that tells the two callbacks apart.
            LocationDisabledBottomSheet(
                dismiss = LocationDisabledCallback(this, 1),
                navigateToSettings = LocationDisabledCallback(this, 0),
            )
        }

    /**
     * Dismisses only after send returns, so the sheet stays open while the command is being sent.
     */
    suspend fun navigateToSettings() {
        globalCommandManager.send(RequestEnableLocation)
        dismiss()
    }
}
