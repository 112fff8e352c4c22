package com.garvevel.sportsbook.screens.betslip.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.ui.component.inputfield.ValidationError

// The parlay's single shared wager field; limits are checked by the validation error, not here.
@Composable
internal fun ParlayWagerInput(
    wager: String,
    payout: Payout,
    validationError: ValidationError?,
    onWagerChange: (String) -> Unit,
    enabled: Boolean,
    backgroundColor: Color,
    bonusType: BonusType?,
    onBonusClick: () -> Unit,
) = WagerInputWithPayout(
    wagerText = wager,
    payout = payout,
    validationError = validationError,
    onWagerChange = { value -> value?.let { onWagerChange(it.text) } },
    enabled = enabled,
    wagerLimit = Long.MAX_VALUE,
    backgroundColor = backgroundColor,
    bonusType = bonusType,
    onClickBonus = onBonusClick,
)
