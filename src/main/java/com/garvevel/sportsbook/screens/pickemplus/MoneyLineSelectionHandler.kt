/*
 * Turns a tapped money line into a bet selection for onSelectedBetClick, using the money line data
 * of the captured MatchItem.
 */
package com.garvevel.sportsbook.screens.pickemplus

import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import com.garvevel.sportsbook.screens.pickemplus.model.MatchItem

/**
 * Forwards a money line selection together with a [SelectedBetInfo] built from the match's
 * money line.
 */
internal class MoneyLineSelectionHandler : Function3<List<Any?>, Int, Float, Unit> {
  public val onSelectedBetClick: (eventMarketSelectionList: List<Any?>, eventId: Int, index: Int, selectedBetInfo: SelectedBetInfo) -> Unit

  public val matchItem: MatchItem

  public constructor(onSelectedBetClick: (eventMarketSelectionList: List<Any?>, eventId: Int, index: Int, selectedBetInfo: SelectedBetInfo) -> Unit, value: MatchItem) : super() {
    this.onSelectedBetClick = onSelectedBetClick
    matchItem = value
  }

  public override fun invoke(
    eventMarketSelectionList: List<Any?>,
    eventId: Int,
    odds: Float,
  ) {
    // Without money line info the tap is dropped and onSelectedBetClick is never called.
    val moneyLine = matchItem.moneyLineInfo ?: return
    // Both flags are fixed to true and the index to 0, whereas the row handler takes them from its
    // row.
    val selectedBetInfo = SelectedBetInfo(odds, moneyLine.marketLineGroupingKey, true, moneyLine.line, true)
    onSelectedBetClick(eventMarketSelectionList, eventId, 0, selectedBetInfo)
  }
}
