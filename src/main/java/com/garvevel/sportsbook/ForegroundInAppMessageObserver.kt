package com.garvevel.sportsbook

import com.braze.ui.inappmessage.BrazeInAppMessageManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 *
 * Request display of in-app messages whenever the foreground state turns false
 *
 */

internal suspend fun CoroutineScope.observeForeground(activity: SportsbookActivity) {
    activity.viewModel.foregroundState.collectLatest { isForeground ->
        if (!isForeground) {
            // Only false emissions do anything, and each one requests a display again.
            BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
        }
    }
}
