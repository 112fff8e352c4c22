/*
 * Injects a CurrencyFormatter and exposes it publicly, with no logic of its own.
 */
package com.garvevel.sportsbook.screens.transactions

import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import javax.inject.Inject

class BalanceInfoUiManager @Inject constructor(
    val currencyFormatter: CurrencyFormatter,
)
