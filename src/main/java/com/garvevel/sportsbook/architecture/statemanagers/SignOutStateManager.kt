/*
 * Bundles the application store, the location manager and the rewards hub carousel store as
 * injected public properties and defines no methods.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.RewardsHubCarouselState
import com.garvevel.sportsbook.core.location.LocationManager
import com.garvevel.sportsbook.data.common.Store
import javax.inject.Inject

class SignOutStateManager @Inject constructor(
    val store: Store<ApplicationState>,
    val locationManager: LocationManager,
    val promoBannerStore: Store<RewardsHubCarouselState>,
)
