/*
 * Applies bet slip changes to the bet slip store: adding and removing picks, wagers, odds and
 * market name changes from the stream, the bar type, and where bonuses sit. Reads go through
 * betSlipState, which fetches the store's value on each access, so a method that reads and then
 * updates sees the latest state. Combined odds come from prices in the last stored stream message,
 * so they depend on updateBetSlipStreamMessage having run. The application store is only read, for
 * the auto-accept setting, and only selectBet writes the alt lines store.
 */
package com.garvevel.sportsbook.architecture.statemanagers

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.BetSlipStreamMessage
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import com.garvevel.sportsbook.domain.models.enums.BetSlipType
import com.garvevel.sportsbook.remote.model.post.OddsChangeAutoAcceptType
import com.garvevel.sportsbook.screens.betslip.BetForBonus
import com.garvevel.sportsbook.screens.betslip.BetSlipToast
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState.OddsChangeDirection
import com.garvevel.sportsbook.screens.betslip.MarketIdAndName
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipBarType
import com.garvevel.sportsbook.screens.altlines.EmsGroupingKeyLine
import com.garvevel.sportsbook.screens.altlines.SelectedAltLinesState
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import javax.inject.Inject

class BetSlipStateManager @Inject constructor(
    private val appStore: Store<ApplicationState>,
    val betSlipStore: Store<BetSlipState>,
    private val currencyFormatter: CurrencyFormatter,
    private val selectedAltLinesStore: Store<SelectedAltLinesState>,
) {

    /**
     * Reads the bet slip store's current value on every access.
     */
    private val betSlipState get() = betSlipStore.mutableState.value

    /**
     * Drops every slip item whose selection is in the set. When none remain, the state becomes a
     * fresh BetSlipState() instead of a partial update. Otherwise BetSlipUpdater gets the new
     * count, items and odds, plus the set that was removed.
     */
    fun removeSelections(eventMarketSelectionSet: Set<EventMarketSelection>) {
        // Remove given selections from items
        val newItems = betSlipState.traditionalBetSlip.items.filter { it.eventMarketSelection !in eventMarketSelectionSet }
        val newCombinedOdds = getCombinedOdds(newItems)
        val newItemCount = newItems.size
        if (newItemCount == 0) {
            betSlipStore.updateState { BetSlipState() }
        } else betSlipStore.updateState(BetSlipUpdater(newItemCount, newItems, newCombinedOdds, eventMarketSelectionSet))
    }

    /**
     * Multiplies the decimal odds of the stream message items that match a selection in the list,
     * starting from 1f. Items missing from the message, decimals that don't parse, an empty list
     * or a null message add no factor, so with no match the result is 1f. Example: matches priced
     * "2.0" and "1.5" give 1 × 2.0 × 1.5 = 3.0.
     */
    fun getCombinedOdds(itemList: List<BetSlipState.BetSlip.BetSlipItem>) =
        itemList
            .map { it.eventMarketSelection }
            .toSet()
            .let { selectionSet ->
                betSlipState.betSlipStreamMessage?.bets?.let { streamBetList ->
                    streamBetList.flatMap { streamBet -> streamBet.items }
                        .filter { selectionSet.contains(it.toEventMarketSelection()) }
                        .mapNotNull { it.odds.decimal.toFloatOrNull() }
                }
            }
            .orEmpty()
            .fold(1f) { total, next -> total * next }


    /**
     * Toggles the selection at index. A pick already on the slip is removed. Otherwise the pick is
     * added after dropping any slip items that are among the list's other selections or share the
     * clicked grouping key. An index outside the list does nothing.
     */
    fun selectBet(
        eventMarketSelectionList: List<EventMarketSelection>,
        index: Int,
        selectedBetInfo: SelectedBetInfo,
    ) {
        val selection = eventMarketSelectionList.getOrNull(index) ?: return

        val currentBetSlip = betSlipState.traditionalBetSlip
        val clickedItemIsCurrentlySelected =
            currentBetSlip.items.firstOrNull { it.eventMarketSelection == selection }
        // These are the other selections passed in; any slip item that holds one of them gets
        // displaced by the new pick.
        val selectedSelections = eventMarketSelectionList - selection
        // A null grouping key matches nothing, so in that case only the listed selections are
        // displaced.
        val currentlySelectedInSameGroup =
            currentBetSlip.items
                .filter { item ->
                    // Include if in selections
                    selectedSelections.contains(item.eventMarketSelection) ||
                        // Include if in same market line grouping as clicked item
                        (selectedBetInfo.marketLineGroupingKey?.let { clickedGroupKey -> item.marketLineGroupingKey == clickedGroupKey } ?: false)
                }
                .toSet()

        val newItems: List<BetSlipState.BetSlip.BetSlipItem>
        val newCombinedOdds: Float
        if (clickedItemIsCurrentlySelected == null) {
            // Don't include currently selected ITEMS that are in selections or in the clicked item's grouping.
            // Calculate remaining selected item odds and include the newly selected one with whatever clickedItem says its odds is
            val remainingItems = currentBetSlip.items - currentlySelectedInSameGroup
            // The new pick is priced by its own odds, not by the stream. Example: remaining items
            // priced 2.0 and clicked odds of 1.5 give 3.0. With nothing remaining, getCombinedOdds
            // returns 1f, so the result is just 1.5.
            newCombinedOdds = getCombinedOdds(remainingItems) * selectedBetInfo.decimalOddsOfClickedItem
            // The new item goes at the end of the list, carrying the clicked grouping key and
            // preferBestLine.
            newItems = remainingItems + BetSlipState.BetSlip.BetSlipItem(selection, "", null, selectedBetInfo.marketLineGroupingKey, selectedBetInfo.preferBestLine)
        } else {
            // Remove current item, recalculate price from remaining
            newItems = currentBetSlip.items - clickedItemIsCurrentlySelected
            newCombinedOdds = getCombinedOdds(newItems)
        }

        val newItemCount = newItems.size
        if (newItemCount == 0) betSlipStore.updateState { BetSlipState() }
        else betSlipStore.updateState(
            BetSlipUpdater(
                newItemCount,
                newItems,
                newCombinedOdds,
                setOf(selection)
            )
        )

        // only update selected alt lines in the case that the newSelection is an ITEM being selected (not removed) and
        // we are dealing with alternative lines (not balanced lines).
        if (clickedItemIsCurrentlySelected == null && !selectedBetInfo.isBalancedLine && selectedBetInfo.marketLineGroupingKey != null) {
            // The pair is keyed by grouping key, so a later alt line pick in the same group
            // replaces the earlier one in the map.
            val selectedAltLine = Pair(
                selectedBetInfo.marketLineGroupingKey,
                EmsGroupingKeyLine(
                    selection,
                    selectedBetInfo.marketLineGroupingKey,
                    selectedBetInfo.line
                )
            )
            selectedAltLinesStore.updateState { copy(selectedAltLineMap = selectedAltLineMap + selectedAltLine) }
        }
    }

    /**
     * Adds amount to potential parsed as a number, with text that doesn't parse counting as 0.0.
     * It formats the sum with the currency formatter and strips dollar signs and commas. A null
     * from the formatter gives an empty string. Example: amount 5 and potential "10.5" format
     * 15.5.
     */
    fun formatPotentialWinnings(amount: Int, potential: String): String =
        (amount + (potential.toDoubleOrNull() ?: 0.0))
            .toString()
            .toBigDecimal()
            .run {
                currencyFormatter.formatCurrencyOrZero(this@run).orEmpty()
                    .replace("$", "")
                    .replace(",", "")
            }

    fun handleAction(action: (BetSlipState) -> BetSlipState) = betSlipStore.update(action)

    // Drops what the slip screen showed (banner, toast, dialog) when it closes; the picks stay.
    fun clearSelections() = betSlipStore.updateState {
        copy(betSlipBanner = null, showBetSlipBanner = false, betSlipToast = null, showBetSlipToast = false, showRemoveAllDialog = false)
    }

    /**
     * Unlike clearSelections, this resets every field, picks included.
     */
    fun removeAllSelections() = betSlipStore.updateState { BetSlipState() }

    // Accepting changes and placing clears the pending line changes.
    fun updatePlacementStates(isAwaitingBetPlacement: Boolean? = null, isAcceptingOddsChangesAndPlacingBet: Boolean = false) =
        betSlipStore.updateState {
            // A null isAwaitingBetPlacement keeps the current flag. unacceptedBalanceLineChanges
            // is emptied only when the second argument is true.
            copy(
                isAwaitingBetPlacement = isAwaitingBetPlacement ?: this.isAwaitingBetPlacement,
                unacceptedBalanceLineChanges = if (isAcceptingOddsChangesAndPlacingBet) mapOf() else unacceptedBalanceLineChanges,
            )
        }

    /**
     * Every call also sets hasTypeBeenChosen to true.
     */
    fun updateBetSlipType(type: BetSlipType) = betSlipStore.updateState { copy(betSlipType = type, hasTypeBeenChosen = true) }

    fun updateDialogStates(showRemoveAllDialog: Boolean) = betSlipStore.updateState { copy(showRemoveAllDialog = showRemoveAllDialog) }

    fun hideToast() = betSlipStore.updateState { copy(showBetSlipToast = false) }

    fun updateParlaySelectionWager(wager: String) =
        betSlipStore.updateState { copy(traditionalBetSlip = traditionalBetSlip.copy(parlayWager = wager)) }

    /**
     * Every item with an equal selection gets the wager. If none match, the items stay unchanged.
     */
    fun updateSelectionWager(eventMarketSelection: EventMarketSelection, wager: String) = betSlipStore.updateState {
        copy(traditionalBetSlip = traditionalBetSlip.copy(items = traditionalBetSlip.items.map {
            if (it.eventMarketSelection == eventMarketSelection) it.copy(wager = wager) else it
        }))
    }

    /**
     * Adds value to the item's current wager text through formatPotentialWinnings. A selection
     * that isn't on the slip does nothing. Example: wager "10" and value 5 store the formatted
     * 15.0.
     */
    fun incrementSinglesWager(eventMarketSelection: EventMarketSelection, value: Int) {
        val item = betSlipState.traditionalBetSlip.items.firstOrNull { it.eventMarketSelection == eventMarketSelection } ?: return
        updateSelectionWager(eventMarketSelection, formatPotentialWinnings(value, item.wager))
    }

    fun incrementParlayWager(value: Int) =
        updateParlaySelectionWager(formatPotentialWinnings(value, betSlipState.traditionalBetSlip.parlayWager))

    // The bet slip id of the stream connection the last message came from.
    var connectionKey: String? = null
        /**
         * Only updateConnectionKey writes it.
         */
        private set

    fun updateConnectionKey(message: BetSlipStreamMessage) {
        connectionKey = message.betSlipId
    }

    // Incoming directions replace older ones per selection; whether approval is needed follows the auto-accept setting.
    fun updateOddsChangeDirections(directions: Map<EventMarketSelection, OddsChangeDirection>) = betSlipStore.updateState {
        val newDirections = oddsChangeDirections + directions
        // AskForApproval needs approval for any direction other than None, AcceptHigherOdds only
        // for a Down direction, and AlwaysAccept never. The check runs over the merged map, not
        // just the incoming entries.
        val needsApproval = when (appStore.value.globalSettingsState.oddsChangeAutoAcceptType) {
            OddsChangeAutoAcceptType.AskForApproval -> newDirections.any { it.value != OddsChangeDirection.None }
            OddsChangeAutoAcceptType.AcceptHigherOdds -> newDirections.any { it.value is OddsChangeDirection.Down }
            OddsChangeAutoAcceptType.AlwaysAccept -> false
        }
        copy(
            oddsChangeDirections = newDirections,
            betSlipToast = if (directions.isNotEmpty()) BetSlipToast.OddsChanged else betSlipToast,
            showBetSlipToast = directions.isNotEmpty() || showBetSlipToast,
            isOddsChangeAcceptancePending = isOddsChangeAcceptancePending || needsApproval,
        )
    }

    // Slip items of a changed line grouping move to the new market; the old market name waits for the user's approval.
    fun updateMarketNameChanges(changes: Map<String, MarketIdAndName>) = betSlipStore.updateState {
        // Items with no grouping key, or with a key not in changes, are kept as they are. Matched
        // items keep their selection but take the new market id.
        copy(
            traditionalBetSlip = traditionalBetSlip.copy(items = traditionalBetSlip.items.map { item ->
                item.marketLineGroupingKey?.let { changes[it] }
                    ?.let { item.copy(eventMarketSelection = item.eventMarketSelection.copy(marketId = it.id)) } ?: item
            }),
            unacceptedBalanceLineChanges = unacceptedBalanceLineChanges + changes.mapValues { it.value.name },
        )
    }

    fun updateOddsStringDirection(direction: OddsChangeDirection) = betSlipStore.updateState { copy(parlayOddsChangeDirection = direction) }

    // An emptied slip keeps a Success bar so the placed-bet confirmation stays; otherwise the bar follows the message.
    fun updateBetSlipStreamMessage(message: BetSlipStreamMessage) = betSlipStore.updateState {
        val count = message.selectionCount
        val barType = when {
            count == 0 -> betSlipBarType.takeIf { it is BetSlipBarType.Singles.Success || it == BetSlipBarType.Parlay.Success }
            // Singles are checked before the pick limit, so a singles slip never gets
            // MaxPicksExceeded. Null odds on a singles slip give MultipleSingles.
            message.type == BetSlipType.Singles ->
                if (message.odds == null) BetSlipBarType.Singles.Pending.MultipleSingles(count) else BetSlipBarType.Singles.Pending.Normal(count)
            // The limit is checked before null odds. Example: with maxNumberOfPicks at 10, twelve
            // parlay picks with null odds give MaxPicksExceeded, not Uncombinable.
            count > maxNumberOfPicks -> BetSlipBarType.Parlay.Pending.MaxPicksExceeded(count)
            message.odds == null -> BetSlipBarType.Parlay.Pending.Uncombinable(count)
            else -> BetSlipBarType.Parlay.Pending.Normal(count)
        }
        // The message is stored too, and getCombinedOdds prices picks from it later.
        copy(betSlipStreamMessage = message, betSlipBarType = barType)
    }

    // A bonus sits on one bet at most: applying it to one bet takes it off any other. A null id removes it.
    fun updatePromoCode(betForBonus: BetForBonus, bonusId: String?) = betSlipStore.updateState {
        val items = traditionalBetSlip.items.map { item ->
            when {
                // This branch comes first, so applying a bonus to the single that already holds it
                // removes the bonus.
                item.bonusIdApplied == bonusId -> item.copy(bonusIdApplied = null)
                betForBonus is BetForBonus.Single && item.eventMarketSelection == betForBonus.eventMarketSelection -> item.copy(bonusIdApplied = bonusId)
                else -> item
            }
        }
        val parlayBonusId = when {
            // Applying to the parlay sets the id even when the parlay already holds it. Otherwise
            // the parlay loses the id only when it held this one.
            betForBonus == BetForBonus.Parlay -> bonusId
            traditionalBetSlip.parlayBonusIdApplied == bonusId -> null
            else -> traditionalBetSlip.parlayBonusIdApplied
        }
        copy(
            traditionalBetSlip = traditionalBetSlip.copy(items = items, parlayBonusIdApplied = parlayBonusId),
            bonusCalculatedOdds = bonusCalculatedOdds.filterNot { it.bonusId == bonusId },
        )
    }
}
