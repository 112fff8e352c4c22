/*
 * Models the rows the bet history list draws. A single card holds one selection with its own event
 * fields. A parlay card holds a leg count and a list of legs, each with its own status, progress
 * and event details. Both card types carry status and payout state as separate fields, together
 * with optional adjustment, bonus and problem data.
 */
package com.garvevel.sportsbook.screens.bethistory

import android.os.Parcelable
import com.garvevel.sportsbook.core.ui.MarketImageData
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.domain.models.BetHistoryItem
import com.garvevel.sportsbook.screens.bethistory.ui.UiOdds
import com.garvevel.sportsbook.ui.component.progress.ProgressBarModel
import kotlinx.parcelize.Parcelize

/**
 * One row of the bet history list: a day header, a single or parlay card, or the loading / empty
 * placeholder shown when there are no cards.
 */
sealed interface BetHistoryUiItem {

    /**
     * A header row that shows only its title text.
     */
    data class Header(val title: String) : BetHistoryUiItem

    /**
     * Loading and EmptyState are data objects, so each one has a single instance and is compared
     * by type.
     */
    data object Loading : BetHistoryUiItem

    data object EmptyState : BetHistoryUiItem

    /**
     * amountBet may be null while amountPaid may not; eventDate, the live header icon, adjustment,
     * bonus, problem and progress are all optional.
     */
    data class SinglesCard(
        val marketName: String,
        val selectionName: String,
        val imageData: MarketImageData,
        val liveStatusHeader: String,
        val liveStatusHeaderIcon: ImageSource.LocalImageSource?,
        val eventDate: String?,
        val selectionId: String,
        val placedAt: String,
        val amountBet: String?,
        val amountPaid: String,
        val uiOdds: UiOdds,
        val status: BetHistoryCardStatus,
        val adjustmentNote: AdjustmentInfo?,
        val isHeld: Boolean,
        val isAdjusted: Boolean,
        val bonusType: BonusType?,
        val betPayoutStatus: BetPayoutStatus,
        val isEventFinished: Boolean,
        val eventHasStarted: Boolean,
        val problemType: BetHistoryProblemType?,
        val progressBarModel: ProgressBarModel?,
    ) : BetHistoryUiItem {
    }

    /**
     * legsCount is a field of its own, separate from the legs list, and is filled in by whoever
     * builds the card.
     */
    data class ParlayCard(
        val legsCount: Int,
        val headline: String,
        val amountBet: String?,
        val amountPaid: String,
        val selectionId: String,
        val uiOdds: UiOdds,
        val status: BetHistoryCardStatus,
        val adjustmentNote: AdjustmentInfo?,
        val isHeld: Boolean,
        val isAdjusted: Boolean,
        val bonusType: BonusType?,
        val betPayoutStatus: BetPayoutStatus,
        val problemType: BetHistoryProblemType?,
        val placedAt: String,
        val legs: List<Leg>,
    ) : BetHistoryUiItem {
        /**
         * Each leg has its own status, so a leg can show Won while the parlay card shows a
         * different status.
         */
        data class Leg(
            val marketName: String,
            val selectionName: String,
            val imageData: MarketImageData,
            val eventDetails: EventDetails,
            val status: BetHistoryCardStatus,
            val progressBarModel: ProgressBarModel?,
        ) {
            /**
             * Event timing per leg, using the same started and finished flags that a single card
             * carries directly.
             */
            data class EventDetails(
                val eventName: String,
                val eventDate: String?,
                val eventHasStarted: Boolean,
                val isEventFinished: Boolean,
                val leagueIcon: ImageSource.LocalImageSource?,
            )
        }
    }

    /**
     * Parcelable because it travels inside BottomSheetBetInfo to the adjustments sheet.
     */
    @Parcelize
    data class AdjustmentInfo(
        val adjustments: ArrayList<BetHistoryItem.Adjustment>,
        val finalAdjustedMessage: String,
        val originalWager: String,
        val updatedWager: String,
        val refundMessage: String,
    ) : Parcelable

    /**
     * Because each card holds a single nullable field of this type, a card shows at most one
     * bonus: bonus funds with an amount string, or a profit boost with a percent string.
     */
    sealed interface BonusType {
        data class BonusFunds(val amount: String) : BonusType
        data class ProfitBoost(val percentBoost: String) : BonusType
    }
}
