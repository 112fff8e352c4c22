/*
 * Reports deposit-flow events through AnalyticsManagerImpl, which adds the shared logged-in and
 * page params. Amounts arrive as strings, and every method that sends one parses it with
 * parseAmount, so an unparseable amount is sent as 0.0 instead of failing. The payment method
 * events share trackMethod, and the S2S events share s2sParams, so their keys match across events.
 * Each call sends at most one event and keeps no state.
 */
package com.garvevel.sportsbook.core.analytics

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.common.AnalyticsAccountPage
import com.garvevel.sportsbook.data.common.AnalyticsDepositTriggerType
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.data.common.AnalyticsPaymentMethodType
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.screens.payment.deposit.PaymentMethodS2SStatus
import javax.inject.Inject

class DepositAnalyticsManager @Inject constructor(
    private val appStore: Store<ApplicationState>,
    private val analyticsManager: AnalyticsManagerImpl
) {

    // Deposit events

    fun trackDepositAttempt(depositAmount: String) {
        // Sent under DepositAttemptSucceeded with only the amount; sendDepositSuccess sends the
        // same event with the trigger and method id as well.
        val amount = parseAmount(depositAmount)

        analyticsManager.track(
            AnalyticsEvent.DepositAttemptSucceeded,
            mapOf(AnalyticsParam.DepositAmount to amount)
        )
    }

    /**
     * Sends the Deposit page name and the trigger's typeName under PageOpened.
     */
    fun trackPageOpened(trigger: AnalyticsDepositTriggerType) = analyticsManager.track(
        AnalyticsEvent.PageOpened,
        mapOf(AnalyticsParam.AccountPage to AnalyticsAccountPage.Deposit.pageName, AnalyticsParam.DepositTrigger to trigger.typeName)
    )

    fun trackDepositScreenExited() = analyticsManager.track(AnalyticsEvent.DepositScreenExited)

    /**
     * Alias of trackDepositScreenExited.
     */
    fun screenExited() = trackDepositScreenExited()

    fun sendCardErrorVisible(methodId: String) =
        analyticsManager.track(AnalyticsEvent.DepositCardErrorSeen, mapOf(AnalyticsParam.PaymentMethodId to methodId))

    fun sendCardErrorCode(code: String) =
        analyticsManager.track(AnalyticsEvent.DepositCardErrorCode, mapOf(AnalyticsParam.ErrorCode to code))

    fun sendDepositSuccess(trigger: AnalyticsDepositTriggerType, depositAmount: String, paymentMethodId: String) =
        analyticsManager.track(
            AnalyticsEvent.DepositAttemptSucceeded,
            mapOf(
                AnalyticsParam.DepositAmount to parseAmount(depositAmount),
                AnalyticsParam.DepositTrigger to trigger.typeName,
                AnalyticsParam.PaymentMethodId to paymentMethodId
            )
        )

    /** [depositCount] counts this deposit too; the first one is reported as such. */
    fun sendDepositAmount(depositCount: Int) {
        // Only a count of exactly 1 sends FirstMoneyDeposited; a count of 0, a negative count or
        // any later count sends nothing.
        if (depositCount == 1) analyticsManager.track(AnalyticsEvent.FirstMoneyDeposited)
    }

    /**
     * Sends only the parsed amount under MoneyDeposited, separately from the first-deposit event
     * above.
     */
    fun recordDeposit(depositAmount: String) =
        analyticsManager.track(AnalyticsEvent.MoneyDeposited, mapOf(AnalyticsParam.DepositAmount to parseAmount(depositAmount)))

    fun sendExistingPaymentMethodRetried(depositAmount: String, type: AnalyticsPaymentMethodType) =
        trackMethod(AnalyticsEvent.ExistingPaymentMethodRetried, depositAmount, type)

    fun sendNewPaymentMethodSelected(depositAmount: String, type: AnalyticsPaymentMethodType) =
        trackMethod(AnalyticsEvent.NewPaymentMethodSelected, depositAmount, type)

    fun sendNewPaymentMethodRetried(depositAmount: String, type: AnalyticsPaymentMethodType) =
        trackMethod(AnalyticsEvent.NewPaymentMethodRetried, depositAmount, type)

    /**
     * Shared by the three payment method events, so they report the same two keys: the parsed
     * amount and the method type name.
     */
    private fun trackMethod(event: AnalyticsEvent, depositAmount: String, type: AnalyticsPaymentMethodType) =
        analyticsManager.track(
            event,
            mapOf(AnalyticsParam.DepositAmount to parseAmount(depositAmount), AnalyticsParam.PaymentMethodType to type.typeName)
        )

    /**
     * Sends the S2S params plus the parsed amount; the amount key is not among the S2S keys, so
     * nothing is replaced.
     */
    fun sendDepositFormSubmit(
        depositTriggerType: AnalyticsDepositTriggerType,
        depositAmount: String,
        paymentMethodId: String,
        paymentMethodType: AnalyticsPaymentMethodType,
        depositMethodS2SStatus: PaymentMethodS2SStatus,
    ) = analyticsManager.track(
        AnalyticsEvent.DepositFormSubmitted,
        s2sParams(depositMethodS2SStatus, depositTriggerType, paymentMethodId, paymentMethodType) +
            (AnalyticsParam.DepositAmount to parseAmount(depositAmount))
    )

    fun sendDepositMethodS2SStatus(
        status: PaymentMethodS2SStatus,
        depositTriggerType: AnalyticsDepositTriggerType,
        paymentMethodId: String,
        paymentMethodType: AnalyticsPaymentMethodType,
    ) = analyticsManager.track(
        AnalyticsEvent.DepositMethodS2SStatus,
        s2sParams(status, depositTriggerType, paymentMethodId, paymentMethodType)
    )

    /**
     * Uses the status's name property, while the trigger and method type use typeName.
     */
    private fun s2sParams(
        status: PaymentMethodS2SStatus,
        trigger: AnalyticsDepositTriggerType,
        paymentMethodId: String,
        type: AnalyticsPaymentMethodType,
    ): Map<AnalyticsParam, Any?> = mapOf(
        AnalyticsParam.S2SStatus to status.name,
        AnalyticsParam.DepositTrigger to trigger.typeName,
        AnalyticsParam.PaymentMethodId to paymentMethodId,
        AnalyticsParam.PaymentMethodType to type.typeName
    )

    companion object {
        fun parseAmount(string: String) = string.toDoubleOrNull() ?: 0.0

        /** Analytics id of a payment method type: its typeName. */
        fun determinePaymentMethodId(type: AnalyticsPaymentMethodType) = type.typeName
    }
}
