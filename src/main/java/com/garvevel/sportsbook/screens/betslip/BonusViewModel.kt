/*
 * Builds the bonus bottom sheet state for one bet, which is either the parlay or a single
 * selection, fixed when the view model is created through the assisted factory. Each bet slip
 * state emitted by the store becomes a list of offered bonuses mapped by UiBetBonusMapper, the
 * bonus id picked for this bet, and the ids already taken by other bets in the slip. The mapping
 * runs on Dispatchers.Default, so consumers must collect uiStateFlow to get any state.
 */
package com.garvevel.sportsbook.screens.betslip

import androidx.lifecycle.ViewModel
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.statemanagers.BetSlipStateManager
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.BetBonus
import com.garvevel.sportsbook.screens.betslip.ui.BonusBottomSheetUiState
import com.garvevel.sportsbook.screens.betslip.ui.UiBetBonus
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@HiltViewModel(assistedFactory = BonusViewModel.Factory::class)
class BonusViewModel @AssistedInject constructor(
    @Assisted val betForBonus: BetForBonus,
    betSlipStore: Store<BetSlipState>,
    val betSlipStateManager: BetSlipStateManager,
    private val uiBetBonusMapper: UiBetBonusMapper
) : ViewModel() {

    /**
     * Hilt cannot supply betForBonus, so callers pass it here and the other constructor arguments
     * are injected.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(betForBonus: BetForBonus): BonusViewModel
    }

    // Recomputes the bonus sheet state whenever the bet slip state changes.
    val uiStateFlow: Flow<BonusBottomSheetUiState> = betSlipStore.state
        .map { state ->
            val betSlipStreamMessage = state.betSlipStreamMessage
            val traditionalBetSlip = state.traditionalBetSlip

            when (betForBonus) {
                BetForBonus.Parlay -> {
                    val selectedBonusId = traditionalBetSlip.parlayBonusIdApplied
                    // For the parlay, every single item's applied bonus counts as used elsewhere,
                    // and items without one drop out through mapNotNull.
                    val bonusIdsAppliedToOtherBets = traditionalBetSlip.items.mapNotNull { it.bonusIdApplied }.toSet()
                    // Parlay bonuses come only from the first selection of the stream message.
                    // With no message or no selections the sheet lists nothing.
                    val uiBetBonuses = betSlipStreamMessage?.selections?.firstOrNull()?.bonuses.orEmpty()

                    BonusBottomSheetUiState(
                        availableBonuses = uiBetBonuses.mapToUiBetBonuses(),
                        selectedBonusId = selectedBonusId,
                        bonusIdsAppliedToOtherBets = bonusIdsAppliedToOtherBets
                    )
                }
                is BetForBonus.Single -> {
                    // This is null when the selection is not in the slip or has no bonus applied.
                    val selectedBonusId = traditionalBetSlip.items
                        .firstOrNull { it.eventMarketSelection == betForBonus.eventMarketSelection }
                        ?.bonusIdApplied

                    // Example: the parlay holds "A", this item holds "B" and another item holds
                    // "C", which gives {A, C}. The bet's own bonus is left out here and reported
                    // as selectedBonusId instead, and setOfNotNull drops a missing parlay id.
                    val bonusIdsAppliedToOtherBets = (
                        setOfNotNull(traditionalBetSlip.parlayBonusIdApplied)
                            + traditionalBetSlip.items
                                .filter { it.eventMarketSelection != betForBonus.eventMarketSelection }
                                .mapNotNull { it.bonusIdApplied }
                            ).toSet()

                    // Stream selections are matched by converting each one to an
                    // EventMarketSelection, and no match gives an empty list.
                    val uiBetBonuses = betSlipStreamMessage?.selections
                        ?.firstOrNull { it.toEventMarketSelection() == betForBonus.eventMarketSelection }
                        ?.bonuses
                        .orEmpty()

                    BonusBottomSheetUiState(
                        availableBonuses = uiBetBonuses.mapToUiBetBonuses(),
                        selectedBonusId = selectedBonusId,
                        bonusIdsAppliedToOtherBets = bonusIdsAppliedToOtherBets
                    )
                }
            }
        }
        .flowOn(Dispatchers.Default)

    private fun List<BetBonus>.mapToUiBetBonuses(): List<UiBetBonus> {
        return map(uiBetBonusMapper::map)
    }

}
