/*
 * Draws the debug menu as a full-screen overlay: a scrolling list under a collapsing header, with
 * a close bar pinned to the bottom. The list starts with build config rows for the given URLs and
 * client id, followed by each entry of debugItems in order. The header's hide button, the Close
 * text and every debug item all receive the same onHideDebugMenu callback.
 */
package com.garvevel.sportsbook.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvevel.sportsbook.core.ui.composables.CollapsingHeaderInfo
import com.garvevel.sportsbook.core.ui.composables.DebugLazyColumn
import com.garvevel.sportsbook.core.ui.composables.DebugMenuHeader
import com.garvevel.sportsbook.core.ui.composables.buildBuildConfigItems
import com.garvevel.sportsbook.ui.extensions.clickableWithoutRipple
import com.garvevel.sportsbook.ui.extensions.clickableWithoutRippleDefault

/**
 * A system that manages the state of the debug menu and handles
 * rendering
 */
class DebugMenuManager(
    val onHideDebugMenu: () -> Unit
) {
    /**
     * Items are invoked in list order inside the list builder. Assigning a new list recomposes
     * Content, because the loop reads this state.
     */
    val debugItems: MutableState<List<DebugDisplayableItem>> = mutableStateOf(listOf())

    @Composable
    fun Content(
        baseUrl: String,
        baseAuthUrl: String,
        clientId: String,
    ) {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color.Gray)
            .clickableWithoutRippleDefault()
        ) {
            // System bar insets become the list's content padding. Start and end are resolved with
            // the current layout direction, so right-to-left layouts swap the side insets. With a
            // 48dp navigation bar the bottom padding comes to 105dp.
            val insetsPadding = WindowInsets.systemBars.asPaddingValues()
            DebugLazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFF101010)),
                // Extra bottom space keeps the list clear of the close bar
                contentPadding = PaddingValues(
                    start = insetsPadding.calculateStartPadding(LocalLayoutDirection.current),
                    top = insetsPadding.calculateTopPadding(),
                    end = insetsPadding.calculateEndPadding(LocalLayoutDirection.current),
                    bottom = insetsPadding.calculateBottomPadding() + 57.dp,
                ),
                info = CollapsingHeaderInfo(
                    expandedHeightDp = 200.dp,
                    collapsedHeightDp = 66.dp,
                    content = { progress, _ ->
                        DebugMenuHeader(
                            progress,
                            onClickHideDebugMenu = onHideDebugMenu,
                        )
                    }
                ),
            ) {
                // Build config rows always come before the registered items, and each item
                // receives the list builder as this.
                buildBuildConfigItems(baseUrl, baseAuthUrl, clientId)
                for (item in debugItems.value) {
                    item(this, onHideDebugMenu)
                }
            }
            // The background is applied before navigationBarsPadding, so the bar's tint reaches
            // under the navigation bar while its content sits above it. The 12dp padding then
            // surrounds the Close text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0.5f, 0.5f, 0.5f, 0.5f))
                    .clickableWithoutRippleDefault()
                    .navigationBarsPadding()
                    .padding(12.dp)
                    .align(Alignment.BottomCenter),
            ) {
                // Only this text calls onHideDebugMenu. Because its padding follows the clickable
                // modifier, the 8dp inner padding is part of the touch area. The rounded dark
                // background is drawn first, so it also covers that padding.
                Text(
                    text = "Close",
                    fontSize = 12.sp,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .background(Color.DarkGray, RoundedCornerShape(4.dp))
                        .clickableWithoutRipple(onHideDebugMenu)
                        .padding(8.dp)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .align(Alignment.BottomCenter),
                )
            }
        }
    }
}
