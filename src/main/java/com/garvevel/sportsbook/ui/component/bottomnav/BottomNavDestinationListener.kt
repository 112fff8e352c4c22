/*
 * Keeps a shared Compose index pointing at the bottom-bar item whose navigation graph contains the
 * current destination, so the bar highlights the right entry.
 */
package com.garvevel.sportsbook.ui.component.bottomnav

import android.os.Bundle
import androidx.compose.runtime.MutableIntState
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

class BottomNavDestinationListener(
    private val items: List<UnderdogBottomNavigationItem>,
    private val selectedIndex: MutableIntState,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Floating destinations such as dialogs leave the selection unchanged.
        if (destination !is FloatingWindow) {
            // Every item is checked and later matches overwrite earlier ones, so if items 1 and 3
            // both match, the index ends at 3; with no match the old index stays.
            items.forEachIndexed { index, item ->
                if (destination.hierarchy.any { it.id == item.navGraphId }) {
                    selectedIndex.intValue = index
                }
            }
        }    }
}
