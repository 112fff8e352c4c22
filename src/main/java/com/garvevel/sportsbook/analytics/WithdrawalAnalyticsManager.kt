package com.garvevel.sportsbook.analytics

import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import javax.inject.Inject

/**
 * Depends on the concrete AnalyticsManagerImpl, so that class itself must be injectable.
 */
class WithdrawalAnalyticsManager @Inject constructor(
    private val analyticsManager: AnalyticsManagerImpl
)
