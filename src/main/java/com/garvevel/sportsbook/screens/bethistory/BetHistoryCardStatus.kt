/*
 * Maps each bet card status to its icon, label text and payout state, and picks a theme tint for
 * the icon while composing.
 */
package com.garvevel.sportsbook.screens.bethistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * A bet card's status: its icon, the icon's tint and description, and the payout state it shows.
 */
enum class BetHistoryCardStatus(
    val iconResId: Int,
    val description: String,
    val betPayoutStatus: BetPayoutStatus,
) {
    WON(R.drawable.ic_bet_won, "Won", BetPayoutStatus.WON),
    /**
     * PUSH and VOID share the cancel icon and the REFUNDED payout; only their label differs.
     */
    PUSH(R.drawable.ic_cancel_circle, "Push", BetPayoutStatus.REFUNDED),
    LOST(R.drawable.ic_circle_x, "Lost", BetPayoutStatus.LOST),
    VOID(R.drawable.ic_cancel_circle, "Void", BetPayoutStatus.REFUNDED),
    /**
     * LIVE and OPEN both map to the OPEN payout; their icon and label tell them apart.
     */
    LIVE(R.drawable.ic_live, "Live", BetPayoutStatus.OPEN),
    OPEN(R.drawable.icon_time, "Open", BetPayoutStatus.OPEN);

    /**
     * Can be read only during composition because it reads UnderdogTheme; PUSH, VOID and OPEN fall
     * back to textSecondary.
     */
    val iconTintColor: Color
        @Composable get() = when (this) {
            WON -> UnderdogTheme.colors.success
            LOST -> UnderdogTheme.colors.error
            LIVE -> UnderdogTheme.colors.liveText
            else -> UnderdogTheme.colors.textSecondary
        }
}
