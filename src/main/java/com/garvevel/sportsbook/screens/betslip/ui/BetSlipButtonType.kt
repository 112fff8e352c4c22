/*
 * With every default, this is an empty, disabled primary button with no action, so callers set
 * only the fields that differ.
 */
package com.garvevel.sportsbook.screens.betslip.ui

import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType

data class BetSlipButtonType(
    val buttonText: String = "",
    val isEnabled: Boolean = false,
    val buttonAction: BetSlipButtonAction? = null,
    val underdogButtonType: UnderdogButtonType = UnderdogButtonType.PRIMARY
)
