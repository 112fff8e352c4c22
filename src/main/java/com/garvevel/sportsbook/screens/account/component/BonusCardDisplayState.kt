/*
 * Lists the states a bonus card can be drawn in: loading, an error holding the Bonus that failed,
 * or content whose amounts, dates and fraction are already formatted for display.
 */
package com.garvevel.sportsbook.screens.account.component

import com.garvevel.sportsbook.domain.models.Bonus

sealed interface BonusCardDisplayState {
    data object Loading : BonusCardDisplayState {
        override fun toString(): String = "Loading"
    }

    data class Error(val bonus: Bonus) : BonusCardDisplayState

    data class BonusCardContent(
        val id: String,
        val title: String,
        val subtitle: String,
        val termsId: String,
        val usedAmountString: String,
        val totalAmountString: String,
        val usedFraction: Float,
        val expireDateString: String?,
        val imageUrl: String,
    ) : BonusCardDisplayState
}
