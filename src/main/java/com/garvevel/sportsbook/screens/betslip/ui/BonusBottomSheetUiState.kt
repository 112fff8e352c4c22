/*
 * Groups the bonuses to offer, the selected bonus id (null when none is selected) and ids already
 * applied to other bets.
 */
package com.garvevel.sportsbook.screens.betslip.ui

data class BonusBottomSheetUiState(
    val availableBonuses: List<UiBetBonus>,
    val selectedBonusId: String?,
    val bonusIdsAppliedToOtherBets: Set<String>,
)
