/*
 * Wraps caller content in an elevated, surface-colored Surface with the theme's large rounded
 * shape, and draws a 1dp divider before the content.
 */
package com.garvevel.sportsbook.ui.component.card

import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun UnderdogDisplayCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The clip is applied ahead of the caller's modifier, so anything the caller adds is clipped
    // to the rounded shape.
    Surface(
        modifier = Modifier.clip(UnderdogTheme.shapes.largeRounded).then(modifier),
        shape = UnderdogTheme.shapes.largeRounded,
        color = UnderdogTheme.colors.surface,
        elevation = 2.dp,
        content = {
            Divider(
                color = UnderdogTheme.colors.divider,
                thickness = 1.dp
            )
            content()
        }
    )
}
