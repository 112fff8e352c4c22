/*
 * Shows the localized loading-more notice as a list item, in the theme's secondary text colour and
 * body style.
 */
package com.garvevel.sportsbook.screens.transactions.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The extra 10 dp top padding is chained after screenPadding, so it adds to whatever spacing that
 * modifier already applies.
 */
internal val loadingMoreTransactionsContent: @Composable LazyItemScope.() -> Unit = {
  Text(
      text = stringResource(id = R.string.loading_more_transactions),
      modifier = screenPadding.padding(top = 10.dp),
      color = UnderdogTheme.colors.secondaryText,
      style = UnderdogTheme.typography.body
  )
}
