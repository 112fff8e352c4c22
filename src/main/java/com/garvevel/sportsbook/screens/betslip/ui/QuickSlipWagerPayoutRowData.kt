/*
 * Holds one wager row's input text, payout, change callback, enabled flag, validation error and
 * bonus.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import com.garvevel.sportsbook.ui.component.inputfield.ValidationError

data class QuickSlipWagerPayoutRowData(
    val wagerText: String,
    val payout: Payout,
    val onWagerChange: (String) -> Unit,
    val isEnabled: Boolean,
    val validationError: ValidationError?,
    val bonusType: BonusType?
) {

    /**
     * Starts the row enabled with wager text "10", no validation error and no bonus.
     */
    constructor(
        payout: Payout,
        onWagerChange: (String) -> Unit
    ) : this(
        wagerText = "10",
        payout = payout,
        onWagerChange = onWagerChange,
        isEnabled = true,
        validationError = null,
        bonusType = null
    )

}
