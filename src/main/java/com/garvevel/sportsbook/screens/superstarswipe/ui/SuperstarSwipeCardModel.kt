/*
 * Holds one swipe card's display text and images, along with the decimal odds, grouping key and
 * line that AddToBetSlip copies into a bet selection.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui

import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.domain.models.EventMarketSelection

/**
 * Only teamColor, undoAction and marketLineGroupingKey may be null; every other field must be
 * supplied.
 */
data class SuperstarSwipeCardModel(
  val eventMarketSelection: EventMarketSelection,
  val playerName: String,
  val eventName: String,
  val eventTime: String,
  val odds: String,
  val teamColor: Color?,
  val playerImage: ImageSource.RemoteImageSource,
  val teamLogo: ImageSource,
  val undoAction: CardAction?,
  val decimalOdds: Float,
  val marketLineGroupingKey: String?,
  val line: String
)
