package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import com.garvevel.sportsbook.ui.util.DateUtil

/**
 * Only holds these four dependencies; it has no behavior of its own.
 */
class DepositUiManager(
    val dateUtil: DateUtil,
    val currencyFormatter: CurrencyFormatter,
    val stringProvider: StringProvider,
    val profileStore: Store,
)
