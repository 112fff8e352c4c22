/*
 * Adapts a five-argument selection callback to the four-argument onSelect. It folds the boost
 * multiplier, the osp value and this row's line data into one SelectedBetInfo.
 */
package com.garvevel.sportsbook.screens.pickemplus

import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import com.garvevel.sportsbook.screens.pickemplus.model.MarketRowInfo

class MarketSelectionCallback(
    private val onSelect: (List<Any?>, Int, Int, SelectedBetInfo) -> Unit,
    private val row: MarketRowInfo
) : (List<Any?>, Int, Int, Float, String?) -> Unit {
    override fun invoke(
        options: List<Any?>,
        rowIndex: Int,
        optionIndex: Int,
        boostMultiplier: Float,
        ospValue: String?
    ) {
        val value = row.isBalancedLine
        // The row's isBalancedLine value is passed twice, in the third and fifth positions, with
        // the row's line between them.
        val selectedInfo = SelectedBetInfo(boostMultiplier, ospValue, value, row.line, value)
        onSelect(options, rowIndex, optionIndex, selectedInfo)
    }
}
