/*
 * Display data for one team on a scoreboard; the logo accepts any ImageSource.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

import com.garvevel.sportsbook.core.utils.ImageSource

data class ScoreboardTeam(
    val logo: ImageSource,
    val abbreviation: String,
    val record: String,
    val backgroundText: String,
)
