package com.garvevel.sportsbook.screens.alert

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvevel.sportsbook.R

/** Actions of the location alerts: each opens the sheet that lets the user fix the location setting. */
class LocationDisabledAlertFragmentDirections private constructor() {
  public companion object {
    public fun actionLocationDisabledAlertFragmentToLocationDisabledBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_location_disabled_bottom_sheet)
  }
}

class LocationRequiredAlertFragmentDirections private constructor() {
  public companion object {
    public fun actionLocationRequiredAlertFragmentToLocationRequiredBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_location_required_bottom_sheet)
  }
}
