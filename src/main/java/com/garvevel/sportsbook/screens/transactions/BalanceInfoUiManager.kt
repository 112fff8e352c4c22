package com.garvevel.sportsbook.screens.transactions

import com.garvevel.sportsbook.ui.util.CurrencyFormatter

/**
 * It only holds the formatter and exposes it publicly.
 */
class BalanceInfoUiManager(
    val currencyFormatter: CurrencyFormatter,
)
