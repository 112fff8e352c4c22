/*
 * Holds a required title row state plus a nullable second one, animateOutTitleRowUiState.
 */
package com.garvevel.sportsbook.screens.betslip.ui

data class AnimatedTitleRowUiState(
    val animateOutTitleRowUiState: TitleRowUiState?,
    val titleRowUiState: TitleRowUiState
)
