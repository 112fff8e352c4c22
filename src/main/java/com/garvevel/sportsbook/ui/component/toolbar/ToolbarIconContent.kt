package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.PainterResources_androidKt

import com.garvevel.sportsbook.ui.theme.UnderdogTheme

internal object ToolbarIconContent : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0xb xor 0x2 != 0 || !composer.h()) {
            // The painter is loaded from a fixed resource id and tinted with the current theme's
            // iconTint color.
            IconKt.a(PainterResources_androidKt.a(composer, 2131231006),
                "",
                null,
                UnderdogTheme.colors(composer).iconTint(),
                composer,
                56,
                4)
            return
        }
        composer.D()
    }
}
