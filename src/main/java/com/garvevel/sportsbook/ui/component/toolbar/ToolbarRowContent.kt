package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Empty slot content. Changed = 0x11 masks to 0x11 xor 0x10 = 0x01, which is nonzero, so it
 * returns at once.
 */
internal object ToolbarRowContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing to draw; only skips the group when the composer allows it.
        if (changed and 0x51 xor 0x10 != 0 || !composer.h()) {
            return
        }
        composer.D()
    }
}
