/*
 * Renders the net payout section as one lazy-list entry; its 32dp trailing gap is double the gap
 * the other items leave.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem

internal class NetPayoutItem(
  private val adjustmentInfo: BetHistoryUiItem.AdjustmentInfo
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) = with(scope) {
    NetPayoutSection(adjustmentInfo)
    VerticalSpace(32.dp)
  }
}
