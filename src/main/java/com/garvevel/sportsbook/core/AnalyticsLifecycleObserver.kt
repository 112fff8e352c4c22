/*
 * Reports app foreground and background transitions to analytics, with durations measured between
 * lifecycle callbacks. onStart and onStop share lastTransitionTime, and each stores the current
 * wall-clock time after tracking. So onStop measures the time since the last start, and onStart
 * measures the time since the last stop.
 */
package com.garvevel.sportsbook.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garvevel.sportsbook.core.analytics.AnalyticsManagerImpl
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import javax.inject.Inject

class AnalyticsLifecycleObserver @Inject constructor(private val analyticsManager: AnalyticsManagerImpl) : DefaultLifecycleObserver {
    private var lastTransitionTime: Long = 0

    override fun onStart(owner: LifecycleOwner) {
        val currentTime = System.currentTimeMillis()
        // Zero means no earlier transition has been recorded, so the first start after launch
        // sends no foreground event.
        if (lastTransitionTime != 0L) {
            val backgroundTime = currentTime - lastTransitionTime
            analyticsManager.track(
                AnalyticsEvent.AppForegrounded,
                mapOf(AnalyticsParam.BackgroundDuration to backgroundTime / 1000f) // save background duration in seconds
            )
        }
        lastTransitionTime = currentTime
    }

    override fun onStop(owner: LifecycleOwner) {
        val currentTime = System.currentTimeMillis()
        // Milliseconds are divided by 1000f, so a 90500 ms session is sent as 90.5 seconds.
        val sessionTime = (currentTime - lastTransitionTime) / 1000f
        analyticsManager.track(
            AnalyticsEvent.AppBackgrounded,
            mapOf(AnalyticsParam.SessionDuration to sessionTime)
        )
        lastTransitionTime = currentTime
    }
}
