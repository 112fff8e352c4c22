/*
 * Builds the toolbar alert banner state from the current alerts. Exactly one alert gets a detailed
 * banner, and any other count gets a counted summary. Click handlers never navigate directly; they
 * send navigation or support commands through the global command manager. Labels come from the
 * string provider or from a composable lambda, depending on the branch.
 */
package com.garvevel.sportsbook.screens.alert

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.ActionOnlyNavDirections
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.ContactSupport
import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.data.common.GlobalCommandManager
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.screens.alert.model.AlertDetailsButton
import com.garvevel.sportsbook.screens.alert.model.AlertsState
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlertType
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarAlertState
import javax.inject.Inject

class ToolbarAlertUiManager @Inject constructor(
    val globalCommandManager: GlobalCommandManager,
    val stringProvider: StringProvider
) {
    fun generateState(alertsState: AlertsState): ToolbarAlertState {
        val hasLocationAlert = alertsState.locationAlerts.isNotEmpty()
        val hasConstraintAlert = alertsState.constraintAlerts.isNotEmpty()
        // With exactly one alert, the banner shows that alert's own type and text; zero alerts, or
        // two and more, fall to the summary branch.
        return if (alertsState.allAlerts().size == 1) {
            // This is the same test as hasLocationAlert. When it is true, the action label becomes
            // the generic alerts string instead of the alert's primary button text.
            val isGlobalVpnAlert = alertsState.locationAlerts.isNotEmpty()
            val alert = alertsState.allAlerts().first()

            ToolbarAlertState(
                type = alert.alertType,
                text = alert.bannerText,
                actionText = if (isGlobalVpnAlert) { { stringProvider.getString(R.string.alerts) } } else alert.primaryButton?.buttonText ?: { "" },
                onClick = {
                    val cta = alert.primaryButton?.cta
                    when {
                        // On the location-alert path, a secondary CTA only has to exist; its value
                        // is never used. The click then opens the location alerts sheet instead of
                        // running the primary CTA.
                        isGlobalVpnAlert && alert.secondaryButton?.cta != null -> globalCommandManager.send(NavigateCommand.ByDirections(ActionOnlyNavDirections(R.id.action_to_location_alerts_bottom_sheet)))
                        // If the primary CTA is missing, or is neither a command nor contact
                        // support, the click does nothing.
                        cta != null -> when (cta) {
                            is AlertDetailsButton.Cta.SendCommand -> globalCommandManager.send(cta.command)
                            is AlertDetailsButton.Cta.ContactSupport -> globalCommandManager.send(ContactSupport)
                            else -> Unit
                        }
                    }
                },
                hasLocationAlert = hasLocationAlert,
                hasAccountAlert = hasConstraintAlert,
                visible = true
            )
        } else {
            // For example, three alerts give a warning banner whose text formats the count 3. Zero
            // alerts build the same state with visible set to false.
            ToolbarAlertState(
                type = UnderdogAlertType.WARNING,
                visible = alertsState.allAlerts().isNotEmpty(),
                text = stringProvider.getFormattedString(
                    R.string.alerts_message,
                    alertsState.allAlerts().size
                ),
                showChevron = true,
                actionText = @Composable {
                    // Resolved inside composition through stringResource, unlike the single-alert
                    // branch, which reads the string provider.
                    stringResource(R.string.action_alerts)
                },
                onClick = {
                    globalCommandManager.send(NavigateCommand.ByDirections(ActionOnlyNavDirections(R.id.action_to_alerts_bottom_sheet)))
                },
                hasLocationAlert = hasLocationAlert,
                hasAccountAlert = hasConstraintAlert
            )
        }
    }
}
