/*
 * Defines the fixed set of toasts the bet slip can show. Each toast pairs a display style, a text
 * lambda resolved from string resources when the toast is drawn, and a drawable icon. The
 * extension at the end stores the chosen toast in BetSlipState and raises its visibility flag in
 * one state update.
 */
package com.garvevel.sportsbook.screens.betslip

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.architecture.redux.BetSlipState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.ui.component.toast.UnderdogToastType

sealed class BetSlipToast(
    val type: UnderdogToastType,
    val content: @Composable () -> String,
    @param:DrawableRes val iconRes: Int,
) {
    /**
     * PromoApplied and PromoRemoved share the success style and checkmark icon; only their text
     * differs.
     */
    data object PromoApplied : BetSlipToast(UnderdogToastType.SUCCESS, { stringResource(R.string.promo_code_accepted) }, R.drawable.ic_checkmark_baseball)
    data object PromoRemoved : BetSlipToast(UnderdogToastType.SUCCESS, { stringResource(R.string.promo_code_removed) }, R.drawable.ic_checkmark_baseball)
    /**
     * OddsChanged and PromoFailed share the exclaim icon, so only the type (INFO versus ERROR)
     * sets them apart visually.
     */
    data object OddsChanged : BetSlipToast(UnderdogToastType.INFO, { stringResource(R.string.odds_changed) }, R.drawable.ic_exclaim)
    data object PromoFailed : BetSlipToast(UnderdogToastType.ERROR, { stringResource(R.string.promo_code_failed) }, R.drawable.ic_exclaim)

    // Plural text: the count selects the quantity form and is also the format argument
    data class PickSuccess(val num: Int) :
        BetSlipToast(UnderdogToastType.SUCCESS, { pluralStringResource(id = R.plurals.picks_added_success, num, num) }, R.drawable.ic_checkmark_baseball)

    /**
     * Uses the same INFO style and exclaim icon as OddsChanged, but with the line-shift text.
     */
    data object BalanceLineChanges :
        BetSlipToast(
            UnderdogToastType.INFO,
            { stringResource(id = R.string.toast_bet_line_shift) },
            R.drawable.ic_exclaim,
        )
}

// Shows the toast on the bet slip.
fun Store<BetSlipState>.sendToBetSlip(toast: BetSlipToast) = updateState { copy(betSlipToast = toast, showBetSlipToast = true) }
