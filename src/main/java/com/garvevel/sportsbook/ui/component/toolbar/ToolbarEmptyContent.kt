package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.runtime.Composer

/**
 * Empty content. Changed = 0 gives 0 xor 0x2 = 2, which is nonzero, so it returns at once.
 */
internal object ToolbarEmptyContent : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Nothing to draw; only skips the group when the composer allows it.
        if (changed and 0xb xor 0x2 != 0 || !composer.h()) {
            return
        }
        composer.D()
    }
}
