/*
 * Holds optional leading content and two text lines for a title row.
 */
package com.garvevel.sportsbook.screens.betslip.ui

data class SimpleTitleRowDescription(
    val startContent: QuickSlipTitleRowData.StartContent?,
    val line1: String,
    val line2: String,
)
