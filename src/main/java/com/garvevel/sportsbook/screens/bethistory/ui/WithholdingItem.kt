/*
 * Renders the withholdings section for the given adjustment info as one lazy-list entry, followed
 * by a 16dp gap before the next entry.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem

internal class WithholdingItem(
  private val adjustmentInfo: BetHistoryUiItem.AdjustmentInfo
) {
  @Composable
  operator fun invoke(scope: LazyItemScope) = with(scope){
    WithholdingSection(adjustmentInfo)
    VerticalSpace(16.dp)
  }
}
