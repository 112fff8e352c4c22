/*
 * Lets a column, row or plain box be greyed out on demand. The content always renders, and while
 * the predicate holds, a colour-filled layer the size of the content is stacked over it, with an
 * optional overlay inside. The column and row variants only add a layout and an intrinsic size,
 * then delegate to DisableableContent for the drawing.
 */
package com.garvevel.sportsbook.core.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.garvevel.sportsbook.ui.extensions.clickableWithoutRippleDefault

@Composable
fun DisableableColumn(
    modifier: Modifier = Modifier,
    color: Color,
    disabledIf: () -> Boolean,
    overlay: @Composable BoxScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // Min intrinsic height pins the box to the column's natural height, so the cover's fillMaxSize
    // matches the content instead of stretching to the parent's full height.
    DisableableContent(
        modifier = modifier.height(IntrinsicSize.Min),
        color = color,
        disabledIf = disabledIf,
        overlay = overlay,
        content = {
            Column {
                content()
            }
        },
    )
}

@Composable
fun DisableableRow(
    modifier: Modifier,
    color: Color,
    disabledIf: () -> Boolean,
    overlay: @Composable BoxScope.() -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // Bounding the width to the min intrinsic width keeps the cover to the row's own width.
    DisableableContent(
        modifier = modifier.width(IntrinsicSize.Min),
        color = color,
        disabledIf = disabledIf,
        overlay = overlay,
        content = {
            Row {
                content()
            }
        },
    )
}

@Composable
fun DisableableContent(
    modifier: Modifier,
    color: Color,
    disabledIf: () -> Boolean,
    overlay: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier) {
        // Drawn first so the cover, a later Box child, stacks on top of it.
        content()
        // The predicate is read during composition, so any snapshot state it reads triggers
        // recomposition when it changes, which adds or removes the cover.
        if (disabledIf()) {
            // Covers the content and swallows clicks while disabled
            Box(
                Modifier
                    .background(color = color, shape = RectangleShape)
                    .fillMaxSize()
                    .clickableWithoutRippleDefault()
            ) {
                // The overlay is laid out within the cover's bounds.
                overlay()
            }
        }
    }
}
