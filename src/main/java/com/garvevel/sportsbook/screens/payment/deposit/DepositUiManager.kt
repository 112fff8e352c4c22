/*
 * Bundles four injected helpers, the date utility, currency formatter, string provider and profile
 * store, into one object Hilt can construct, so they can be injected as a single dependency.
 */
package com.garvevel.sportsbook.screens.payment.deposit

import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.data.profile.domain.model.Profile
import com.garvevel.sportsbook.ui.util.CurrencyFormatter
import com.garvevel.sportsbook.ui.util.DateUtil
import javax.inject.Inject

class DepositUiManager @Inject constructor(
    val dateUtil: DateUtil,
    val currencyFormatter: CurrencyFormatter,
    val stringProvider: StringProvider,
    val profileStore: Store<Profile>,
)
