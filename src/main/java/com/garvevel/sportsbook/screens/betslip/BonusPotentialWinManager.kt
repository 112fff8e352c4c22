/*
 * Watches the bet slip state and, whenever the bonuses applied to the slip change, asks the
 * place-bet repository for a potential-win calculation and writes the outcome back through the bet
 * slip state manager's store. Each state emission becomes a list of BonusInfo: one per qualifying
 * single, or at most one for a parlay. That list is de-duplicated, debounced and filtered before
 * any request goes out. A counter of requests in flight decides whether a success or error is
 * written back, and it is shared by every call on this instance.
 */
package com.garvevel.sportsbook.screens.betslip

import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.architecture.repositories.BonusCalculationError
import com.garvevel.sportsbook.architecture.repositories.PlaceBetRepository
import com.garvevel.sportsbook.architecture.repositories.StateReducer
import com.garvevel.sportsbook.architecture.statemanagers.BetSlipStateManager
import com.garvevel.sportsbook.data.common.Result
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.BetBonus
import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.remote.model.post.NetworkCalculatePotentialWinBody
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@OptIn(FlowPreview::class)
class BonusPotentialWinManager @Inject constructor(
    private val betSlipStore: Store<BetSlipState>,
    private val repository: PlaceBetRepository,
    private val betSlipStateManager: BetSlipStateManager
) {
    // Results are only applied once no other calculation request is still in flight
    private var activeRequests: Int = 0

    /**
     * Suspends while it collects the store's state; useDefaultStake only decides what stake
     * replaces a blank wager.
     */
    suspend fun handleBonusCalculation(useDefaultStake: Boolean) {
        // Emissions pass through distinctUntilChanged, then a 300 ms debounce, so only a list that
        // stays unchanged that long is used; empty lists are then dropped, so a slip with no
        // applicable bonus never sets the awaiting flag or calls the repository.
        betSlipStore.state
            .map { state ->
                val bonusesById = state.betSlipStreamMessage?.bonusesById ?: emptyMap()
                val traditionalBetSlip = state.traditionalBetSlip

                when (state.betSlipType) {
                    BetSlipType.Singles -> {
                        // Only singles whose applied bonus id is a key of the map qualify; with
                        // three singles and two such bonuses, two entries are emitted.
                        traditionalBetSlip.items
                            .filter { item -> bonusesById.containsKey(item.bonusIdApplied) }
                            .map { item ->
                                val bonus = bonusesById[item.bonusIdApplied]
                                // Price is the decimal odds of the stream selection matching this
                                // item, or an empty string when none matches.
                                BonusInfo(
                                    bonusId = item.bonusIdApplied ?: "",
                                    price = state.betSlipStreamMessage?.selections
                                        ?.find { item.eventMarketSelection == it.toEventMarketSelection() }
                                        ?.odds?.decimal ?: "",
                                    amount = item.wager,
                                    boostPercent = (bonus as? BetBonus.ProfitBoost)?.boostPercent?.toString(),
                                    maxBoostAward = (bonus as? BetBonus.ProfitBoost)?.maxBoostAward,
                                    availableBonusAmount = (bonus as? BetBonus.BonusMoney)?.currentBalance
                                )
                            }
                    }
                    // A parlay yields a single entry for the whole slip, priced from the first
                    // bet's decimal odds and staked with the parlay wager.
                    BetSlipType.Parlay -> {
                        val bonusId = traditionalBetSlip.parlayBonusIdApplied
                        if (bonusesById.containsKey(bonusId)) {
                            val bonus = bonusesById[bonusId]
                            listOf(
                                BonusInfo(
                                    bonusId = bonusId ?: "",
                                    price = state.betSlipStreamMessage?.firstBet?.odds?.decimal ?: "",
                                    amount = traditionalBetSlip.parlayWager,
                                    boostPercent = (bonus as? BetBonus.ProfitBoost)?.boostPercent?.toString(),
                                    maxBoostAward = (bonus as? BetBonus.ProfitBoost)?.maxBoostAward,
                                    availableBonusAmount = (bonus as? BetBonus.BonusMoney)?.currentBalance
                                )
                            )
                        } else {
                            emptyList()
                        }
                    }
                }
            }
            .distinctUntilChanged()
            .debounce(300)
            .filter { it.isNotEmpty() }
            .collect { info ->
                betSlipStateManager.betSlipStore.update(
                    action = { it.copy(isAwaitingBonusCalculation = true) }
                )
                // Incremented before the suspending call and decremented once a Success or Error
                // comes back, so the count covers requests still awaiting an answer.
                activeRequests++
                val result = repository.calculatePotentialWin(
                    bonusIds = info.map { it.bonusId },
                    bonusBodies = info.map {
                        // A blank wager such as "" becomes "10" when useDefaultStake is set,
                        // otherwise "0"; a non-blank wager such as "25" is sent unchanged.
                        val amount = if (it.amount.isBlank()) {
                            if (useDefaultStake) "10" else "0"
                        } else {
                            it.amount
                        }
                        NetworkCalculatePotentialWinBody(
                            bonusId = it.bonusId,
                            price = it.price,
                            amount = amount,
                            maxBoostAward = it.maxBoostAward,
                            boostPercent = it.boostPercent,
                            availableBonusAmount = it.availableBonusAmount
                        )
                    }
                )

                // The error's bonus ids are used only when it is a BonusCalculationError; any
                // other error passes an empty list with code 4.
                if (result is Result.Error) {
                    val bonusCalculationError = result.error
                    activeRequests--
                    if (activeRequests == 0) {
                        betSlipStateManager.betSlipStore.update(
                            action = StateReducer(
                                (bonusCalculationError as? BonusCalculationError)?.bonusIds
                                    ?: emptyList<String>(),
                                4
                            )
                        )
                    }
                }

                // The successful content is handed to the reducer with code 3, and only when no
                // other request is still counted.
                if (result is Result.Success) {
                    activeRequests--
                    if (activeRequests == 0) {
                        betSlipStateManager.betSlipStore.update(
                            action = StateReducer(
                                result.content,
                                3
                            )
                        )
                    }
                }
            }
    }
}
