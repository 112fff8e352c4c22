/*
 * Shows the outcome of a location check as a full-screen Compose view, chosen from two injected
 * stores. While the location state reports a check in progress, a progress bar is shown. After
 * that, the number of location alerts picks the screen: none gives a verified success alert, one
 * gives a warning built from that alert, and more than one gives a list screen. The verified and
 * multiple-error screens navigate up on their action, while the single-error screen's secondary
 * action sends a manual sign-out command through the global command manager.
 */
package com.garvevel.sportsbook.core.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.location.ui.LocationCheckCompleteWithMultipleErrorsScreen
import com.garvevel.sportsbook.data.auth.domain.AuthCommand
import com.garvevel.sportsbook.data.auth.domain.SignOutType
import com.garvevel.sportsbook.data.common.AnalyticsPage
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.screens.alert.model.AlertDetails
import com.garvevel.sportsbook.screens.alert.model.AlertsState
import com.garvevel.sportsbook.ui.base.BaseFragment
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlert
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlertType
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.extensions.createComposeView
import com.garvevel.sportsbook.ui.extensions.navigateUp
import com.garvevel.sportsbook.ui.legacy.FullScreenProgressBar
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class LocationCheckCompleteFragment : Hilt_LocationCheckCompleteFragment() {
    @Inject
    lateinit var locationStore: Store<LocationState>

    @Inject
    lateinit var alertsStore: Store<AlertsState>

    @Inject
    lateinit var globalCommandManager: GlobalCommandManager

    override val analyticsPage: AnalyticsPage get() = AnalyticsPage.Other

    /**
     * The toolbar and bottom bar are hidden so the alerts fill the screen. The systemBarsPadding
     * on each alert keeps its content clear of the system bars.
     */
    override val isToolbarVisible: Boolean
        get() = false

    override val isBottomBarVisible: Boolean
        get() = false

    @Composable
    fun showLocationVerified() {
        UnderdogFullScreenAlert(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            type = UnderdogFullScreenAlertType.Success(UnderdogButtonType.SECONDARY),
            title = stringResource(R.string.sweaters_verified_alert_title),
            message = stringResource(R.string.alert_text_location_verified),
            primaryText = stringResource(R.string.alerts_button_continue),
            secondaryText = stringResource(R.string.location_verified_secondary_cta),
            onSecondaryClick = { navigateUp() },
        )
    }

    @Composable
    fun showMultipleErrors(errors: List<AlertDetails>) {
        LocationCheckCompleteWithMultipleErrorsScreen(
            alertDetails = ArrayList(errors.map { it.copy() }),
            onButtonClick = { navigateUp() }
        )
    }

    /**
     * The alert's own banner text and message become the title and body. The secondary action
     * signs the player out, as the settings screen's log-out does.
     */
    @Composable
    fun showSingleError(locationError: AlertDetails) {
        UnderdogFullScreenAlert(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            type = UnderdogFullScreenAlertType.Warning,
            title = locationError.bannerText,
            message = locationError.message,
            primaryText = stringResource(R.string.alerts_button_continue),
            secondaryText = stringResource(R.string.auth_action_log_out),
            onSecondaryClick = { lifecycleScope.launch { globalCommandManager.send(AuthCommand.SignOut(SignOutType.Manual)) } }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // The default states are used until each store emits. Collection pauses while the view
        // lifecycle is below STARTED and resumes with the latest value.
        val locationState by locationStore.state.collectAsStateWithLifecycle(LocationState())
        val alertsState by alertsStore.state.collectAsStateWithLifecycle(AlertsState())

        // The in-progress check comes before the alert count, so alerts left over from an earlier
        // check are not shown while a new one is running.
        if (locationState.isLocationCheckInProgress) {
            FullScreenProgressBar(
                color = UnderdogTheme.colors.background,
                text = ""
            )
        } else {
            val latestLocationAlerts = alertsState.locationAlerts
            // For example, an empty list shows the verified alert. A single alert shows its
            // bannerText and message. Two or more fall through to the else branch and show the
            // list screen.
            when {
                latestLocationAlerts.isEmpty() -> showLocationVerified()

                // If there is only a single error, show as a full-screen error.
                latestLocationAlerts.size == 1 -> showSingleError(locationError = latestLocationAlerts.first())

                // If there are multiple errors, show a special message.
                else -> showMultipleErrors(errors = latestLocationAlerts)
            }
        }
    }
}
