package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.RewardsHubState
import com.garvevel.sportsbook.data.common.Store
import javax.inject.Inject

/**
 * Holds the injected store and declares no members.
 */
class RewardsHubStateManager @Inject constructor(val store: Store<RewardsHubState>)
