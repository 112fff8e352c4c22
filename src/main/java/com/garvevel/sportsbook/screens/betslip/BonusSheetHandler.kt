/*
 * Serves as one untyped callback chosen by mode: 0 builds the bonus view model from the sheet's
 * argument, 1 applies or clears a promo code, and others build the bet-slip dispose effect.
 */
package com.garvevel.sportsbook.screens.betslip

import androidx.fragment.app.Fragment

class BonusSheetHandler(val fragment: Fragment, val mode: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> (input as BonusViewModel.Factory).create((fragment as BonusBottomSheetFragment).args.betForBonus)
        1 -> with(input as String?) {
            (fragment as BonusBottomSheetFragment).viewModel.run {
                betSlipStateManager.updatePromoCode(betForBonus, this@with)

                betSlipStateManager.betSlipStore.apply {
                    // A null code counts as removal and picks the PromoRemoved toast.
                    if (this@with == null) {
                        sendToBetSlip(BetSlipToast.PromoRemoved)
                    } else {
                        sendToBetSlip(BetSlipToast.PromoApplied)
                    }
                }
            }

            fragment.dismiss()
        }
        else -> BetSlipFragmentDisposeEffect(fragment as BetSlipFragment)
    }

}
