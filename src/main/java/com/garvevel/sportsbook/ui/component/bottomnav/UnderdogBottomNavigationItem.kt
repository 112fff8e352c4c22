/*
 * One bottom-bar entry: label and icon resources, the graph id matched against destination
 * hierarchies, and its click action.
 */
package com.garvevel.sportsbook.ui.component.bottomnav

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

data class UnderdogBottomNavigationItem(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @IdRes val navGraphId: Int,
    val onClick: () -> Unit,
)
