/*
 * Holds every value the player header reads, and can be built from a PlayerHeaderInfo through the
 * secondary constructor.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo

data class PlayerPageHeaderInfo(
    val playerId: Long,
    val playerImage: ImageSource,
    val playerName: String,
    val teamShortName: String,
    val primaryColor: Color?,
    val secondaryColor: Color?,
    val teamLogo: ImageSource?,
    val position: String?
) {
    /**
     * Copies the fields both types share and sets teamLogo and position to null, so a header built
     * this way shows no logo and no position line.
     */
    constructor(playerHeaderInfo: PlayerHeaderInfo) : this(
        playerId = playerHeaderInfo.playerId,
        playerImage = playerHeaderInfo.playerImage,
        playerName = playerHeaderInfo.playerName,
        teamShortName = playerHeaderInfo.teamShortName,
        primaryColor = playerHeaderInfo.primaryColor,
        secondaryColor = playerHeaderInfo.secondaryColor,
        teamLogo = null,
        position = null,
    )
}
