/*
 * Display data for one league pill: its name, an optional logo and ids for navigation.
 */
package com.garvevel.sportsbook.screens.home.ui

import com.garvevel.sportsbook.core.utils.ImageSource

data class LeaguePillInfo(
    val leagueName: String,
    val sportId: Long,
    val leagueId: Long,
    val logo: ImageSource.RemoteImageSource?,
)
