/*
 * Only holds an injected currency formatter and exposes it.
 */
package com.garvevel.sportsbook.screens.account

import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import javax.inject.Inject

class BonusUiManager @Inject constructor(
    val currencyFormatter: CurrencyFormatter,
) {
}
