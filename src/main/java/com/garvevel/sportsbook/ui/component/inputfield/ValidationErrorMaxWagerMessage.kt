package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R

// The single format argument is always null.
@Suppress("UNCHECKED_CAST")
internal val ValidationErrorMaxWagerMessage: @Composable () -> String = {
  stringResource(
    id = R.string.max_amount_bet,
    formatArgs = arrayOf<Any?>(null) as Array<Any>
  )
}
