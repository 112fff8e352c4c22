package com.garvevel.sportsbook

import androidx.navigation.ActionOnlyNavDirections
import com.garvevel.sportsbook.core.location.LocationState
import com.garvevel.sportsbook.data.common.NavigateCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

/**
 * For each [LocationState] collected from [locations]: if its region code is set
 * and is anything other than "NC", sends a [NavigateCommand.ByDirections] for the
 * redirect screen and cancels [scope] to drop any further emissions for this redirect.
 */
internal suspend fun SportsbookActivity.navigateOnLocationCollected(
    locations: Flow<LocationState>,
    scope: CoroutineScope,
) {
    locations.collect { locationState ->
        logger.debug("FantasyRedirection", "Location State collected: $locationState")
        // A null region code or "NC" leaves the user where they are; any other code triggers the
        // redirect.
        if (locationState.regionCode != null && locationState.regionCode != "NC") {
            globalCommandManager.send(
                NavigateCommand.ByDirections(
                    ActionOnlyNavDirections(R.id.action_to_fantasy_redirection_bottom_sheet),
                ),
            )
            // Cancelling scope ends the work running in it, so later emissions send no further
            // redirects.
            scope.cancel()
        }
    }
}
