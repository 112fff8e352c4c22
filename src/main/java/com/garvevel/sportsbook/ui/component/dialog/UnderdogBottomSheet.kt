package com.garvevel.sportsbook.ui.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * A composable for showing a custom bottom sheet dialog.
 *
 * @param enableNestedScroll enable nested scrolling interop support.
 * @param showHandle when true the sheet fills the whole available size, otherwise only the available width.
 * @param containerColor the container color for the sheet.
 * @param content the composable content of the bottom sheet.
 */
@Composable
fun UnderdogBottomSheet(
    enableNestedScroll: Boolean = false,
    showHandle: Boolean,
    containerColor: Color = UnderdogTheme.colors.surface,
    content: @Composable () -> Unit
) {

    // showHandle only picks the sizing: fillMaxSize takes all the space the host allows, otherwise
    // the sheet is full width and wraps its height. Only the top corners are rounded, so the sheet
    // sits flush against the bottom edge.
    val layoutModifier =
        (if (showHandle) Modifier.fillMaxSize() else Modifier.fillMaxWidth()).background(
            containerColor,
            RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
        )
            .let {
                // The interop connection passes nested scroll events between Compose content and a
                // hosting Android View, so scrolling inside the sheet can drive the View's own
                // nested scrolling.
                if (enableNestedScroll) {
                    it.then(Modifier.nestedScroll(rememberNestedScrollInteropConnection()))
                } else {
                    it
                }
            }

    // The drag handle is always drawn first, above content, whatever showHandle is. Padding comes
    // before background, so the tint fills only the 48x4 dp bar and not the 6/16 dp margins.
    Column(
        modifier = layoutModifier,
        content = {
            // drag handle
            Box(
                modifier = Modifier
                    .padding(top = 6.dp, bottom = 16.dp)
                    .align(alignment = Alignment.CenterHorizontally)
                    .background(
                        UnderdogTheme.colors.onSurface.copy(alpha = .1f),
                        shape = RoundedCornerShape(3.dp)
                    )
                    .width(48.dp)
                    .height(4.dp)
            )
            content()
        }
    )
}
