/*
 * Draws the forward-arrow drawable tinted with the theme's primary icon colour, as a RowScope
 * extension so it can only be placed inside a Row.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun RowScope.ForwardArrowIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_forward_arrow),
        contentDescription = "Forward Arrow",
        tint = UnderdogTheme.colors.iconPrimary
    )
}
