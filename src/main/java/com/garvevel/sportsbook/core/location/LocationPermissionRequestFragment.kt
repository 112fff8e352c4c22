/*
 * Shows a full-screen prompt asking for location access and routes the user by the result. The
 * button launches the system request for fine and coarse location, and the registered callback
 * reads the result map. A fine-location grant sends a login location-check command and moves to
 * sign-in. Any other outcome moves to the sign-up error screen, and both routes remove this screen
 * from the back stack.
 */
package com.garvevel.sportsbook.core.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.navOptions
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.CheckLocation
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.geocomply.GeoComplyCheckReason
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlert
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlertType
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.navigateWithOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class LocationPermissionRequestFragment : Hilt_LocationPermissionRequestFragment() {

    /**
     * Field-injected by Hilt when the fragment attaches, so only code that runs after attach, such
     * as the result callback, may use it.
     */
    @Inject
    lateinit var globalCommandManager: GlobalCommandManager

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started; launching it later from a click is then allowed.
     */
    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), object : ActivityResultCallback<Map<String, Boolean>> {

            override fun onActivityResult(permissions: Map<String, Boolean>) {
                // Only the fine-location entry decides. A coarse-only grant, a denial or a missing
                // key (defaulting to false) all take the error route; for example, {FINE=false,
                // COARSE=true} goes to the error screen.
                if (permissions.getOrDefault(ACCESS_FINE_LOCATION, false)) {
                    // send suspends, so it runs in the lifecycle scope, and the navigation below
                    // does not wait for it.
                    lifecycleScope.launch {
                        globalCommandManager.send(CheckLocation(reason = GeoComplyCheckReason.LOGIN, isRetry = false))
                    }
                    // The inclusive popUpTo removes this fragment too, so Back from sign-in skips
                    // the prompt.
                    navigateWithOptions(
                        ActionOnlyNavDirections(R.id.action_locationPermissionRequest_to_signInPage),
                        navOptions { popUpTo(R.id.locationPermissionRequestFragment) { inclusive = true } }
                    )
                } else {
                    navigateWithOptions(
                        ActionOnlyNavDirections(R.id.action_global_signUpErrorFragment),
                        navOptions { popUpTo(R.id.locationPermissionRequestFragment) { inclusive = true } }
                    )
                }
            }
        })

    /**
     * The primary button is the only thing that starts the permission request.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createComposeView {
        UnderdogFullScreenAlert(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            type = UnderdogFullScreenAlertType.Custom(UnderdogButtonType.SECONDARY, iconRes = R.drawable.ic_location_service),
            title = stringResource(id = R.string.allow_location_service_title),
            message = stringResource(id = R.string.allow_location_service_description),
            primaryText = stringResource(id = R.string.allow_location_service_button),
            onPrimaryClick = {
                locationPermissionRequest.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
            }
        )
    }

    /**
     * Hides both bars so the alert fills the screen.
     */
    override val isBottomBarVisible: Boolean get() = false
    override val isToolbarVisible: Boolean get() = false
    override val analyticsPage: AnalyticsPage get() = AnalyticsPage.Other
}
