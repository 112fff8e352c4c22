package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Empty row slot. D() is called only when (changed and 0x51) equals exactly 0x10 and h() is true.
 */
internal val UnderdogBalanceToolbarRowContent: @Composable RowScope.() -> Unit = {
        // Nothing to draw; only skips the group when the composer allows it.
}
