package com.garvevel.sportsbook.core.analytics

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.Store
import javax.inject.Inject

class DepositAnalyticsManager @Inject constructor(
    private val appStore: Store<ApplicationState>,
    private val analyticsManager: AnalyticsManagerImpl
) {

    // Deposit events

    fun trackDepositAttempt(depositAmount: String) {
        val amount = parseAmount(depositAmount)

        analyticsManager.track(
            AnalyticsEvent.DepositAttemptSucceeded,
            mapOf(AnalyticsParam.DepositAmount to amount)
        )
    }

    companion object {
        /**
         * Text that does not parse as a Double, e.g. "1,000", is tracked as 0.0 rather than
         * throwing.
         */
        fun parseAmount(string: String) = string.toDoubleOrNull() ?: 0.0
    }
}
