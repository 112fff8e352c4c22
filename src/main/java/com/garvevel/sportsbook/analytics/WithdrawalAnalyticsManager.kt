/*
 * Sends withdrawal analytics events through AnalyticsManagerImpl. Attempt results go through one
 * private helper that attaches the amount and the payment method's typeName as parameters. Cancel
 * results are tracked with no parameters at all.
 */
package com.garvevel.sportsbook.analytics

import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.AnalyticsPaymentMethodType
import javax.inject.Inject

class WithdrawalAnalyticsManager @Inject constructor(
    val analyticsManager: AnalyticsManagerImpl
) {
    fun fireWithdrawalAttemptFailed(withdrawalAmount: String, type: AnalyticsPaymentMethodType) =
        fireWithdrawalAttempt(AnalyticsEvent.WithdrawalAttemptFailed, withdrawalAmount, type)

    fun fireWithdrawalAttemptSucceeded(withdrawalAmount: String, type: AnalyticsPaymentMethodType) =
        fireWithdrawalAttempt(AnalyticsEvent.WithdrawalAttemptSucceeded, withdrawalAmount, type)

    fun trackCancelSucceeded() = analyticsManager.track(AnalyticsEvent.WithdrawalCancelSucceeded)

    fun trackCancelFailed() = analyticsManager.track(AnalyticsEvent.WithdrawalCancelFailed)

    /**
     * The amount string is sent exactly as the caller passes it, so any formatting has to happen
     * before the call.
     */
    private fun fireWithdrawalAttempt(event: AnalyticsEvent, withdrawalAmount: String, type: AnalyticsPaymentMethodType) =
        analyticsManager.track(
            event,
            mapOf(AnalyticsParam.WithdrawalAmount to withdrawalAmount, AnalyticsParam.PaymentMethodType to type.typeName)
        )
}
