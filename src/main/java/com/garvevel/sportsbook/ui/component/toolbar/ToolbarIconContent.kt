package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.garvevel.sportsbook.ui.theme.UnderdogTheme

internal val ToolbarIconContent: @Composable () -> Unit = {
            // The painter is loaded from a fixed resource id and tinted with the current theme's
            // iconTint color.
            Icon(painterResource(2131231006),
                "",
                tint = UnderdogTheme.colors.iconTint)
}
