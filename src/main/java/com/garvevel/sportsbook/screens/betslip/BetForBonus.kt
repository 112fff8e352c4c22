/*
 * A bet is either a Single holding one event market selection or the stateless Parlay object, and
 * both can be parcelled.
 */
package com.garvevel.sportsbook.screens.betslip

import android.os.Parcelable
import com.garvevel.sportsbook.domain.models.EventMarketSelection
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface BetForBonus : Parcelable {
    @Parcelize
    data class Single(val eventMarketSelection: EventMarketSelection) : BetForBonus

    @Parcelize
    data object Parlay : BetForBonus
}
