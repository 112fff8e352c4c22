package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garvevel.sportsbook.R

import com.garvevel.sportsbook.ui.theme.UnderdogTheme

internal val ToolbarIconContent: @Composable () -> Unit = {
            // The toolbar action icon, tinted with the current theme's
            // iconTint color.
            Icon(painterResource(R.drawable.ic_toolbar_action),
                "",
                tint = UnderdogTheme.colors.iconTint)
}
