/*
 * Renders the activity's bottom navigation items, bound to its nav controller, inside the app
 * theme.
 */
package com.garvevel.sportsbook

import androidx.compose.runtime.Composable

import com.garvevel.sportsbook.ui.component.bottomnav.UnderdogBottomNavigation
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 *
 * Apply bottom navigation
 *
 */
@Composable
internal fun SportsbookBottomNavigation(activity: SportsbookActivity) {
    // The bar sits inside UnderdogTheme so that it gets the theme's styling.
    UnderdogTheme {
        UnderdogBottomNavigation(
            activity.bottomNavigationItems,
            activity.navController,
        )
    }
}
