/*
 * Forwards a tapped market row to onSelectedBetClick. It adds the row's stored index and a
 * SelectedBetInfo built from the stored MarketRowInfo and the tapped odds.
 */
package com.garvevel.sportsbook.screens.pickemplus

import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import com.garvevel.sportsbook.screens.pickemplus.model.MarketRowInfo

/**
 * Forwards a market row selection together with a [SelectedBetInfo] built from the row.
 */
internal class MarketRowSelectionHandler : Function3<List<Any?>, Int, Float, Unit> {
  public val kind: Int

  public val onSelectedBetClick: (eventMarketSelectionList: List<Any?>, eventId: Int, index: Int, selectedBetInfo: SelectedBetInfo) -> Unit

  /**
   * Passed on as the index argument of onSelectedBetClick, whatever the tap itself supplies.
   */
  public val marketIndex: Int

  public val rowInfo: MarketRowInfo

  public constructor(onSelectedBetClick: (eventMarketSelectionList: List<Any?>, eventId: Int, index: Int, selectedBetInfo: SelectedBetInfo) -> Unit,
      index: Int, value: MarketRowInfo, kind: Int) : super() {
    this.kind = kind
    this.onSelectedBetClick = onSelectedBetClick
    marketIndex = index
    rowInfo = value
  }

  public override fun invoke(
    eventMarketSelectionList: List<Any?>,
    eventId: Int,
    odds: Float,
  ) {
    // Either value of kind leads to the same steps.
    when(kind) {
      0 -> {
        val isSelectable = rowInfo.isBalancedLine
        // isBalancedLine fills both the third and the fifth argument. For example, odds 1.8 on a
        // row that is not balanced gives SelectedBetInfo(1.8, lineGroupingKey, false, line,
        // false).
        val selectedBetInfo = SelectedBetInfo(odds, rowInfo.lineGroupingKey, isSelectable, rowInfo.line, isSelectable)
        onSelectedBetClick(eventMarketSelectionList, eventId, marketIndex, selectedBetInfo)
      }
      else -> {
        val isSelectable = rowInfo.isBalancedLine
        val selectedBetInfo = SelectedBetInfo(odds, rowInfo.lineGroupingKey, isSelectable, rowInfo.line, isSelectable)
        onSelectedBetClick(eventMarketSelectionList, eventId, marketIndex, selectedBetInfo)
      }
    }
  }
}
