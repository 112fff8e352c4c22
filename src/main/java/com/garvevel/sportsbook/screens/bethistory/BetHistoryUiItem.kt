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

    data class Header(val title: String) : BetHistoryUiItem

    data object Loading : BetHistoryUiItem

    data object EmptyState : BetHistoryUiItem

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
        // The card composables and sheet callbacks read these names.
        val betId get() = selectionId
        val createdAt get() = placedAt
        val odds get() = uiOdds
        val adjustmentInfo get() = adjustmentNote
        val errorType get() = problemType
        val cardStatus get() = status
        val payoutStatus get() = betPayoutStatus
        val stakeAmount get() = amountBet
        val winningAmount get() = amountPaid
        val payout get() = amountPaid
        val eventName get() = liveStatusHeader
        val marketImage get() = imageData
        val progressBar get() = progressBarModel
        val vertical get() = liveStatusHeaderIcon
        val isOpen get() = eventHasStarted && !isEventFinished
        val showEventTime get() = eventDate
        val showDateOfGame get() = !eventHasStarted
        val marketAndSelection get() = marketName
        val betTitle get() = selectionName
        val potentialWinningAmount get() = amountPaid
        val bonusText get() = placedAt
    }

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
        val betId get() = selectionId
        val createdAt get() = placedAt
        val odds get() = uiOdds
        val summary get() = headline
        val adjustmentInfo get() = adjustmentNote
        val errorType get() = problemType
        val cardStatus get() = status
        val payoutStatus get() = betPayoutStatus
        val stakeAmount get() = amountBet
        val winningAmount get() = amountPaid
        val payout get() = amountPaid
        val legCount get() = legsCount

        data class Leg(
            val marketName: String,
            val selectionName: String,
            val imageData: MarketImageData,
            val eventDetails: EventDetails,
            val status: BetHistoryCardStatus,
            val progressBarModel: ProgressBarModel?,
        ) {
            val marketImageData get() = imageData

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
    ) : Parcelable {
        val formattedTotal get() = finalAdjustedMessage
        val originalReturned get() = originalWager
        val totalReturned get() = updatedWager
        val totalWithheld get() = refundMessage
    }

    sealed interface BonusType {
        data class BonusFunds(val amount: String) : BonusType
        data class ProfitBoost(val percentBoost: String) : BonusType
    }
}
