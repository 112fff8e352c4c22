/*
 * Groups the display data for one player's header, including a remote image and two Compose
 * colors.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.core.utils.ImageSource

data class PlayerHeaderInfo(
    val playerId: Long,
    val playerImage: ImageSource.RemoteImageSource,
    val playerName: String,
    val teamShortName: String,
    val primaryColor: Color,
    val secondaryColor: Color
)
