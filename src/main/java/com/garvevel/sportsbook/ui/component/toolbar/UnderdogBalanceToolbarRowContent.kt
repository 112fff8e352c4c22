package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * Empty row slot. D() is called only when (changed and 0x51) equals exactly 0x10 and h() is true.
 */
internal object UnderdogBalanceToolbarRowContent : Function3<RowScope, Composer, Int, Unit> {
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
