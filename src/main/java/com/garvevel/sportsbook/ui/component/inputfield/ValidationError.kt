/*
 * Models failed wager input checks as a sealed set of cases. Each case carries an optional
 * composable that builds a localized message from its amount, plus composable border and label
 * colors.
 */
package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R

sealed class ValidationError(val messageProvider: (@Composable () -> String)?) {
  /**
   * Both colors start null and can only be set after construction, because the constructor takes
   * just the message provider.
   */
  var borderColor: (@Composable () -> Color)? = null
  var labelColor: (@Composable () -> Color)? = null

  data class MinWager(val minAmount: String) :
    ValidationError(messageProvider = {
      stringResource(
        id = R.string.min_wager,
        formatArgs = arrayOf(minAmount)
      )
    })

  /**
   * Passes no message provider, so messageProvider is null here, unlike the other three cases.
   */
  data class MaxWager protected constructor(val maxAmount: String? = null) :
    ValidationError(messageProvider = null)

  data class MaxPayout(val maxPayout: String) :
    ValidationError(messageProvider = {
      stringResource(
        id = R.string.max_payout_player_props,
        formatArgs = arrayOf(maxPayout)
      )
    })

  data class MaxBonusStake(val maxStake: String) :
    ValidationError(messageProvider = {
      stringResource(
        id = R.string.max_stake_bonus,
        formatArgs = arrayOf(maxStake)
      )
    })
}
