package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Like ToolbarRowContent. Setting bit 0x01 or 0x40 in changed, or clearing 0x10, makes it return
 * without calling D().
 */
internal object ToolbarRowContentAlt : Function3<RowScope, Composer, Int, Unit> {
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
