package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Same as the non-Alt row content. For example, changed = 0x12 masks to 0x10, so h() decides.
 */
internal object UnderdogBalanceToolbarRowContentAlt : Function3<RowScope, Composer, Int, Unit> {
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
