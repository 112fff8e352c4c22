package com.garvevel.sportsbook.screens.betslip

import com.garvevel.sportsbook.data.common.AnalyticsDepositTriggerType

/**
 * Internal deep links the bet slip opens.
 */
object PlatformDeepLink {
    fun deposit(trigger: AnalyticsDepositTriggerType) = "sportsbook://deposit?depositTrigger=${trigger.name}"
}
