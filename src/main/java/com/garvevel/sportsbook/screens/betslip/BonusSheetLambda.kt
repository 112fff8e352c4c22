/*
 * Supplies the bonus sheet's deferred work by mode: 0 attaches a Hilt creation callback that
 * builds the view model through its factory, and others dismiss the sheet.
 */
package com.garvevel.sportsbook.screens.betslip

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.withCreationCallback

class BonusSheetLambda(val fragment: BonusBottomSheetFragment, val mode: Int) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> fragment.defaultViewModelCreationExtras.withCreationCallback(
            BonusSheetHandler(fragment, 0) as (BonusViewModel.Factory) -> ViewModel
        )
        else -> fragment.dismiss()
    }
}
