/*
 * Pairs a title row's data with its animation values.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.runtime.Stable

@Stable
data class TitleRowUiState(
    val quickSlipTitleRowData: QuickSlipTitleRowData,
    val titleRowAnimValues: TitleRowAnimValues,
)
