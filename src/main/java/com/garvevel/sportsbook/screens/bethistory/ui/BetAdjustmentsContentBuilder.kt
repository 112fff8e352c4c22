/*
 * Fills a lazy list with a bet summary row, then, only when the bet has adjustment info, a header
 * row and a detail row for it, and last a navigation row that calls onNavigate.
 */
package com.garvevel.sportsbook.screens.bethistory.ui

import androidx.compose.foundation.lazy.LazyListScope

import com.garvevel.sportsbook.screens.bethistory.BottomSheetBetInfo
import com.garvevel.sportsbook.data.common.Command

class BetAdjustmentsContentBuilder(
    val betInfo: BottomSheetBetInfo,
    val onNavigate: (Command) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            // BetInfoItem is itself a function over the item scope, so it is built here and then
            // called with the current item scope.
            BetInfoItem(betInfo)(this)
        }

        betInfo.adjustmentInfo?.let { adjustmentInfo ->
            scope.item {
                AdjustmentInfoHeaderItem(adjustmentInfo)
            }

            scope.item {
                AdjustmentInfoDetailItem(adjustmentInfo)
            }
        }

        scope.item {
            NavigateItem(onNavigate)
        }
    }
}
