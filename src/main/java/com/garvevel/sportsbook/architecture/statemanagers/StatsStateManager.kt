package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.data.common.Store

/**
 * Keeps a reference to the shared store and declares no other members.
 */
class StatsStateManager(private val store: Store)
