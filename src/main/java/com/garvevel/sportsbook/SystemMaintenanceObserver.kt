/*
 * Watches a remote feature flag and, whenever it is enabled, sends a navigation command to the
 * system maintenance screen through the global command manager.
 */
package com.garvevel.sportsbook

import com.braze.models.FeatureFlag
import com.garvevel.sportsbook.data.common.NavigateCommand

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 *
 * Observe system maintenance flag
 *
 */
internal suspend fun CoroutineScope.observeSystemMaintenanceFlag(activity: SportsbookActivity) {
    activity
        .featureFlagManager
        .observeFlag("display_system_maintenance")
        .collectLatest {
            // collectLatest cancels an unfinished send if a newer flag value arrives.
            handleSystemMaintenanceFlag(
                activity,
                it,
            )
        }
}

internal suspend fun handleSystemMaintenanceFlag(
    activity: SportsbookActivity,
    flag: FeatureFlag,
) {
    // A disabled flag does nothing, so nothing here navigates away when the flag turns off.
    if (!flag.enabled) return
    // The screen text comes from the flag's content property, with a fixed message used when that
    // property is absent.
    activity.globalCommandManager.send(
        NavigateCommand.ByDirections(
            MainNavGraphDirections.actionToSystemMaintenanceFragment(
                flag.getStringProperty(
                    "content",
                ) ?: "We are currently undergoing maintenance, sorry for the inconvenience.",
            ),
        ),
    )
}
