/*
 * Provides a composable lambda that shows the maintenance layout with fixed sample text and a
 * support-link callback that does nothing.
 */
package com.garvevel.sportsbook.screens.systemmaintenance

import androidx.compose.runtime.Composable

internal val DynamicCopyMaintenanceContent =
    @Composable {
        MaintenanceContent(
            content = "Dynamic copy explaining how we the system is in maintenance mode and the user " +
                "cannot do anything!",
            onSupportLinkClicked = {},
        )
    }
