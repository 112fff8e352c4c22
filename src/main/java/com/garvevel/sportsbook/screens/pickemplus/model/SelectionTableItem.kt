/*
 * A collection entry showing one market's selections as table rows, with an optional date and an
 * expanded state.
 */
package com.garvevel.sportsbook.screens.pickemplus.model

import com.garvevel.sportsbook.domain.models.EventMarketSelection

/**
 * copy() is shallow, so copies share the same selectionList instance.
 */
data class SelectionTableItem(
    override val key: String,
    val marketName: String,
    val date: String?,
    val selectionList: ArrayList<SelectionTableInfo>,
    val isExpanded: Boolean,
    val analyticsData: AnalyticsData,
    val marketLine: String
) : MarketCollectionItem {

    /**
     * One row, holding preformatted odds text alongside the numeric decimal odds and flags.
     */
    data class SelectionTableInfo(
        val selectionName: String,
        val oddsString: String,
        val eventMarketSelection: EventMarketSelection,
        val isSelected: Boolean,
        val isDisabled: Boolean,
        val decimalOdds: Float
    )
}
