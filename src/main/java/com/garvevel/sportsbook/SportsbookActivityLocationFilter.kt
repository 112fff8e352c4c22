package com.garvevel.sportsbook

import com.garvevel.sportsbook.core.location.LocationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot

/**
 * Drops any [LocationState] emission whose `isLocationCheckInProgress` flag is `true`,
 * so only the post-check result reaches downstream collectors.
 */
internal fun Flow<LocationState>.filterCheckInProgress(): Flow<LocationState> =
    filterNot { it.isLocationCheckInProgress }
