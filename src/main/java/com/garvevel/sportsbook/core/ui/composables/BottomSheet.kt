/*
 * Draws a bottom-sheet container: a column painted in the given color with rounded top corners. It
 * is optionally topped by a centered grab handle and optionally joined to the hosting view's
 * nested scrolling, with the caller's content placed below.
 */
package com.garvevel.sportsbook.core.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun BottomSheet(
    // When true, the sheet takes part in nested scrolling with the hosting view.
    mode: Boolean = false,
    showHandle: Boolean = true,
    containerColor: Color = UnderdogTheme.colors.bottomSheetBackground,
    content: @Composable () -> Unit
) {
    // With a handle the sheet wraps its content's height; without one it fills all available
    // space.
    val iModifier = if (showHandle) Modifier.wrapContentHeight() else Modifier.fillMaxSize()
    // The background is painted in a shape rounded only on the top two corners (16dp each), so the
    // bottom edge stays square.
    val mModifier = iModifier.background(
        containerColor,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
    )
    Column(
        modifier =
            if (mode) {
                // The interop connection forwards scroll events from this Compose tree to an
                // enclosing View-based nested scrolling parent.
                mModifier.nestedScroll(
                    rememberNestedScrollInteropConnection()
                )
            } else {
                mModifier
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showHandle) {
            // The handle is centered horizontally, with 6dp of space above it and 16dp below it,
            // before the content.
            GrabbyHandle(Modifier
                .padding(top = 6.dp, bottom = 16.dp)
                .align(Alignment.CenterHorizontally)
                .verticalScroll(rememberScrollState()))
        }
        content()
    }
}
