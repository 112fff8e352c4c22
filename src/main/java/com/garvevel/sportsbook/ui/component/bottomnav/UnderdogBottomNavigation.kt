/*
 * Renders the themed, full-width bottom bar and keeps its highlight in step with navigation. A
 * remembered index is written by a destination listener registered in a DisposableEffect, and the
 * bar content reads that index, so each change redraws the highlight.
 */
package com.garvevel.sportsbook.ui.component.bottomnav

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun UnderdogBottomNavigation(
    items: List<UnderdogBottomNavigationItem>,
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    // Starts at 0, so the first item is highlighted until the listener reports a destination;
    // remember keeps the value across recompositions.
    val selectedIndex = remember { mutableIntStateOf(0) }

    // Keeps the selected item in sync with the current destination while the items stay the same.
    DisposableEffect(items) {
        // A new items list disposes the previous effect, removing the old listener, before this
        // one is built.
        val listener = BottomNavDestinationListener(
            items = items,
            selectedIndex = selectedIndex
        )

        // NavController calls a newly added listener at once when it already has a current
        // destination, so the highlight is corrected right away.
        navController.addOnDestinationChangedListener(listener)

        NavListenerDisposable(navController, listener)
    }

    NavigationBar(
        modifier = modifier.fillMaxWidth(),
        containerColor = UnderdogTheme.colors.navigationBarBackground,
        contentColor = Color.Transparent,
        tonalElevation = 0.dp,
        windowInsets = NavigationBarDefaults.windowInsets,
    ) {
        // Reading intValue here makes this content recompose when the listener changes the index.
        BottomNavigationContent(
            items = items,
            selectedIndex = selectedIndex.intValue,
        )
    }
}
