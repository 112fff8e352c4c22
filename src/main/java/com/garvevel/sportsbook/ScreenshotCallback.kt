/*
 * Tracks a ScreenshotTaken analytics event through the activity's analytics manager whenever the
 * system reports a screen capture.
 */
package com.garvevel.sportsbook

import android.app.Activity
import com.garvevel.sportsbook.data.common.AnalyticsEvent

class ScreenshotCallback(private val activity: SportsbookActivity): Activity.ScreenCaptureCallback {

    override fun onScreenCaptured() {
        activity.analyticsManager.track(AnalyticsEvent.ScreenshotTaken)
    }

}
