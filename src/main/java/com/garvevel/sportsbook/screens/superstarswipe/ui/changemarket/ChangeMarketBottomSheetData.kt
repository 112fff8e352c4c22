/*
 * Carries the market options for the change-market sheet and the id selected when it opens.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui.changemarket

data class ChangeMarketBottomSheetData(
    val marketTypes: ArrayList<MarketType>,
    val selectedMarketTypeId: Long,
) {
    data class MarketType(
        val label: String,
        val marketTypeId: Long,
    )
}
