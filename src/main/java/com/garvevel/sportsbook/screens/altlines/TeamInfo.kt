package com.garvevel.sportsbook.screens.altlines

import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.screens.pickemplus.model.ScoreboardTeam

/**
 * Represents a team's information.
 *
 * @property teamImageSource The image source for the team logo.
 * @property abbreviation The team abbreviation to display.
 * @property record The team's record to display.
 */
data class TeamInfo(
    val teamImageSource: ImageSource,
    val abbreviation: String,
    val record: String
) {
    /**
     * A null team yields an empty remote image source and empty strings, so callers never handle
     * null.
     */
    constructor(team: ScoreboardTeam?) : this(
        teamImageSource = team?.logo ?: ImageSource.RemoteImageSource(""),
        abbreviation = team?.abbreviation ?: "",
        record = team?.record ?: ""
    )
}
