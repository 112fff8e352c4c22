package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ToolbarPreview5 : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0xb xor 0x2 != 0 || !composer.h()) {
            val manager = toolbarManagerForPreview()
            // Same title as ToolbarPreview2, but the price slot is null, the seventh argument is
            // false, and the flags are 390 and 1530.
            UnderdogToolbar(SizeKt.e(Modifier, 1.0f),
                null,
                "Long Page Title",
                null,
                null,
                null,
                false,
                false,
                null,
                manager,
                0L,
                composer,
                390,
                0,
                1530)
            return
        }
        composer.D()
    }
}
