package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.StatsState
import com.garvevel.sportsbook.data.common.Store
import javax.inject.Inject

/**
 * Keeps a reference to the shared store and declares no other members.
 */
class StatsStateManager @Inject constructor(private val store: Store<StatsState>)
