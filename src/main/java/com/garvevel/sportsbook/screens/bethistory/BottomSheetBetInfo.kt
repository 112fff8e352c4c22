/*
 * One bet's display fields, mostly preformatted strings; @Parcelize generates the Parcelable code
 * so it fits in a Bundle, and adjustmentInfo may be null.
 */
package com.garvevel.sportsbook.screens.bethistory

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetBetInfo(
    val betId: String,
    val title: String,
    val odds: String,
    val createdAt: String,
    val status: BetHistoryCardStatus,
    val amountBet: String,
    val adjustmentInfo: BetHistoryUiItem.AdjustmentInfo?
) : Parcelable
