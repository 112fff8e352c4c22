/*
 * Draws one navigation-bar item per entry, highlights only the entry at the given index, and hands
 * each click to that entry's own callback.
 */
package com.garvevel.sportsbook.ui.component.bottomnav

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * An extension on RowScope, so it must be called inside a row, such as the content of a
 * NavigationBar, which lays the items out side by side.
 */
@Composable
internal fun RowScope.BottomNavigationContent(
    items: List<UnderdogBottomNavigationItem>,
    selectedIndex: Int
) {
    // The list order sets both the on-screen order and the index that the destination listener
    // writes.
    items.forEachIndexed { index, item ->
        val selected = index == selectedIndex

        // A click does not change the highlight directly; the highlight moves only when the
        // destination listener reports a new destination. The indicator is transparent, so only
        // the icon and text colors show which item is selected, and the label alone carries the
        // text.
        NavigationBarItem(
            selected = selected,
            onClick = {
                item.onClick.invoke()
            },
            icon = {
                Icon(
                    painter = painterResource(id = item.iconRes),
                    contentDescription = null
                )
            },
            label = {
                Text(
                    text = stringResource(id = item.titleRes)
                )
            },
            colors = NavigationBarItemDefaults.colors(
                indicatorColor = Color.Transparent,
                selectedIconColor = UnderdogTheme.colors.navigationBarItemSelected,
                selectedTextColor = UnderdogTheme.colors.navigationBarItemSelected,
                unselectedIconColor = UnderdogTheme.colors.navigationBarItemUnselected,
                unselectedTextColor = UnderdogTheme.colors.navigationBarItemUnselected
            )
        )
    }
}
