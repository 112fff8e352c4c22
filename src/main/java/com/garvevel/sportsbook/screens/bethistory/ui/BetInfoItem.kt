/*
 * Renders the bet details section as one lazy-list entry, followed by a 16dp gap; the bet info is
 * fixed when the item is built.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.screens.bethistory.BottomSheetBetInfo

internal class BetInfoItem(
  private val betInfo: BottomSheetBetInfo
) {

  @Composable
  operator fun invoke(scope: LazyItemScope) = with(scope){
    betInfoSection(betInfo)
    VerticalSpace(16.dp)
  }
}
