package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ToolbarPreview9 : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0xb xor 0x2 != 0 || !composer.h()) {
            val manager = toolbarManagerForPreview()
            // Same as ToolbarPreview5 except the seventh argument is true. With that change the
            // flags become 1573254 and 1466.
            UnderdogToolbar(SizeKt.e(Modifier, 1.0f),
                null,
                "Long Page Title",
                null,
                null,
                null,
                true,
                false,
                null,
                manager,
                0L,
                composer,
                1573254,
                0,
                1466)
            return
        }
        composer.D()
    }
}
