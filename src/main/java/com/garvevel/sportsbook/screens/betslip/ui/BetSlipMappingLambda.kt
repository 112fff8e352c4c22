/*
 * Maps one input to a fixed result chosen by kind, with 30 branches, and every kind above 28 takes
 * the last one. Many kinds only cast the input and return Unit or an empty string, so a wrong
 * input type throws a ClassCastException. Others halve a Float, make a PopUpTo inclusive, read a
 * league id, set or clear the failed-deposit flag, create a view, return 0L, or turn off search
 * mode.
 */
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

class BetSlipMappingLambda(
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Kinds 0–9, 19, 20 and 23–28 only check the input type through the cast and return
            // Unit, or an empty string for the Odds kinds.
            0 -> { input as BetSlipAction; Unit }
            1 -> { input as Odds; "" }
            2 -> { input as String; Unit }
            3 -> { input as BetSlipAction; Unit }
            4 -> { input as Odds; "" }
            5 -> { input as String; Unit }
            6 -> { input as BetSlipAction; Unit }
            7 -> { input as Odds; "" }
            8 -> { input as String; Unit }
            9 -> { input as Odds; "" }
            // Halves the value, e.g. 48f becomes 24f.
            10 -> (input as Float) * 0.5f
            // inclusive = true makes the pop also remove the destination named in popUpTo, not
            // only the destinations above it.
            11 -> { (input as PopUpToBuilder).inclusive = true; Unit }
            12 -> (input as LeaguePillInfo).leagueId
            13 -> { (input as PopUpToBuilder).inclusive = true; Unit }
            // copy changes only the failed-deposit flag and leaves the incoming metadata object
            // untouched.
            14 -> (input as DepositMetadata).copy(hasFailedDepositAttempt = true)
            15 -> (input as DepositMetadata).copy(hasFailedDepositAttempt = false)
            16 -> { (input as PopUpToBuilder).inclusive = true; Unit }
            17 -> (input as DepositMetadata).copy(hasFailedDepositAttempt = true)
            18 -> (input as DepositMetadata).copy(hasFailedDepositAttempt = false)
            19 -> { input as String; Unit }
            20 -> { input as String; Unit }
            // Creates a new view on every call from the given context, with a null attribute set
            // and style 0.
            21 -> GarvevioView(input as Context, null, 0)
            22 -> { input as PaymentMethodItem; 0L }
            23 -> { input as String; Unit }
            24 -> { input as Long; Unit }
            25 -> { input as SelectionNameTappedAnalyticsData; Unit }
            26 -> { input as Long; Unit }
            27 -> { input as String; Unit }
            28 -> { input as RewardsHubCtaType; Unit }
            else -> (input as LeagueScreenState).copy(isInSearchMode = false)
        }
    }
}
