package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ToolbarPreview2 : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // It draws unless (changed and 0xb) is exactly 0x2 and h() holds. For changed = 3, the
        // test gives 3 xor 2 = 1, so it draws.
        if (changed and 0xb xor 0x2 != 0 || !composer.h()) {
            val manager = toolbarManagerForPreview()
            UnderdogToolbar(SizeKt.e(Modifier, 1.0f),
                null,
                "Long Page Title",
                null,
                null,
                UnderdogToolbarComposables.toolbarPriceText,
                true,
                false,
                null,
                manager,
                0L,
                composer,
                1769862,
                0,
                1434)
            return
        }
        composer.D()
    }
}
