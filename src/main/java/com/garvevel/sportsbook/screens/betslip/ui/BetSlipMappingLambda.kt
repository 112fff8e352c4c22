package com.garvevel.sportsbook.screens.betslip.ui

import android.content.Context
import androidx.navigation.PopUpToBuilder
import com.garvevel.sportsbook.architecture.redux.LeagueScreenState
import com.garvevel.sportsbook.data.payment.domain.model.DepositMetadata
import com.garvevel.sportsbook.domain.models.Odds
import com.garvevel.sportsbook.screens.home.ui.LeaguePillInfo
import com.garvevel.sportsbook.screens.payment.methods.model.PaymentMethodItem
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionNameTappedAnalyticsData
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaType
import net.garvevio.android.sdk.views.GarvevioView

/**
 * Each kind is a fixed mapping. Most kinds cast the argument only to check its type, then discard
 * it and return Unit or an empty string.
 */
class BetSlipMappingLambda(
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> { p1 as BetSlipAction; Unit }
            1 -> { p1 as Odds; "" }
            2 -> { p1 as String; Unit }
            3 -> { p1 as BetSlipAction; Unit }
            4 -> { p1 as Odds; "" }
            5 -> { p1 as String; Unit }
            6 -> { p1 as BetSlipAction; Unit }
            7 -> { p1 as Odds; "" }
            8 -> { p1 as String; Unit }
            9 -> { p1 as Odds; "" }
            // Halves the value, for example 120f becomes 60f.
            10 -> (p1 as Float) * 0.5f
            11 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            // Maps a league pill to its id.
            12 -> (p1 as LeaguePillInfo).leagueId
            13 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            // Kinds 14 and 17 make the same copy with the flag set to true; kinds 15 and 18 make
            // it with the flag set to false.
            14 -> (p1 as DepositMetadata).copy(hasFailedDepositAttempt = true)
            15 -> (p1 as DepositMetadata).copy(hasFailedDepositAttempt = false)
            16 -> { (p1 as PopUpToBuilder).inclusive = true; Unit }
            17 -> (p1 as DepositMetadata).copy(hasFailedDepositAttempt = true)
            18 -> (p1 as DepositMetadata).copy(hasFailedDepositAttempt = false)
            19 -> { p1 as String; Unit }
            20 -> { p1 as String; Unit }
            // A new view is built from the given Context on every call.
            21 -> GarvevioView(p1 as Context, null, 0)
            22 -> { p1 as PaymentMethodItem; 0L }
            23 -> { p1 as String; Unit }
            24 -> { p1 as Long; Unit }
            25 -> { p1 as SelectionNameTappedAnalyticsData; Unit }
            26 -> { p1 as Long; Unit }
            27 -> { p1 as String; Unit }
            28 -> { p1 as RewardsHubCtaType; Unit }
            else -> (p1 as LeagueScreenState).copy(isInSearchMode = false)
        }
    }
}
