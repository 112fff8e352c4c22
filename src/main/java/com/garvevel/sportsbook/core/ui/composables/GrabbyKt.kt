/*
 * Draws a small drag-handle bar, 48 by 4 dp with 3 dp rounded corners, in the theme's neutral
 * colour at 10% alpha. The caller positions it through the passed modifier.
 */
package com.garvevel.sportsbook.core.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun GrabbyHandle(modifier: Modifier) {
    Box(
        modifier = modifier
            .background(
                color = UnderdogTheme.colors.neutral
                    .copy(alpha = 0.1f),
                shape = RoundedCornerShape(3.dp)
            )
            .width(48.dp)
            .height(4.dp)
    )
}
