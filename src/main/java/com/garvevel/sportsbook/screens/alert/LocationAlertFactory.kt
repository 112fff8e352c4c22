/*
 * Builds the two location permission alerts, one for a disabled permission and one for a required
 * permission. Both are WARNING alerts with one TERTIARY button, and they differ only in the
 * navigation action the button sends. All texts are read through the injected StringProvider.
 */
package com.garvevel.sportsbook.screens.alert

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.screens.alert.model.AlertDetails
import com.garvevel.sportsbook.screens.alert.model.AlertDetailsButton
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlertType
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import javax.inject.Inject

class LocationAlertFactory @Inject constructor(
    private val stringProvider: StringProvider
) {
  /**
   * Banner, title and subtitle all read the same resource, so all three show one identical string.
   * The button title lambda calls stringProvider rather than stringResource, so it works outside
   * composition too.
   */
  fun buildPermissionDisabledAlert(): AlertDetails {
    return AlertDetails(
        bannerText = stringProvider.getString(R.string.permission_disabled_alert_title),
        title = stringProvider.getString(R.string.permission_disabled_alert_title),
        subtitle = stringProvider.getString(R.string.permission_disabled_alert_title),
        alertType = UnderdogAlertType.WARNING,
        primaryButton = AlertDetailsButton(
            type = UnderdogButtonType.TERTIARY,
            title = { stringProvider.getString(R.string.permission_disabled_alert_button) },
            clickAction = AlertDetailsButton.Cta.SendCommand(
                command = NavigateCommand.ByDirections(
                    LocationDisabledAlertFragmentDirections
                        .actionLocationDisabledAlertFragmentToLocationDisabledBottomSheetFragment()
                )
            )
        )
    )
  }

  /**
   * Its texts are identical to the disabled alert; only the button leads to the
   * required-permission bottom sheet instead of the disabled one.
   */
  fun buildPermissionNeededAlert(): AlertDetails {
    return AlertDetails(
        bannerText = stringProvider.getString(R.string.permission_disabled_alert_title),
        title = stringProvider.getString(R.string.permission_disabled_alert_title),
        subtitle = stringProvider.getString(R.string.permission_disabled_alert_title),
        alertType = UnderdogAlertType.WARNING,
        primaryButton = AlertDetailsButton(
            type = UnderdogButtonType.TERTIARY,
            title = { stringProvider.getString(R.string.permission_disabled_alert_button) },
            clickAction = AlertDetailsButton.Cta.SendCommand(
                command = NavigateCommand.ByDirections(
                    LocationRequiredAlertFragmentDirections
                        .actionLocationRequiredAlertFragmentToLocationRequiredBottomSheetFragment()
                )
            )
        )
    )
  }
}
