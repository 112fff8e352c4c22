/*
 * Bundles four injected collaborators (date, bet-history, string and application-store helpers)
 * into one object Dagger can construct; it has no behaviour of its own, so callers use its public
 * properties directly.
 */
package com.garvevel.sportsbook.screens.bethistory

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.core.utils.BetHistoryUtil
import com.garvevel.sportsbook.core.utils.StringProvider
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.ui.util.DateUtil

import javax.inject.Inject

class BetHistoryUiManager @Inject constructor(
    val dateUtil: DateUtil,
    val betHistoryUtil: BetHistoryUtil,
    val stringProvider: StringProvider,
    val appStore: Store<ApplicationState>
)
