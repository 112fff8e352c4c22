package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.garvevel.sportsbook.screens.tos.ClickLambda

internal object ToolbarNavigationButton : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0x51 xor 0x10 != 0 || !composer.h()) {
            val modifier = PaddingKt.j(Modifier, 4.0f, 0.0f, 0.0f, 0.0f, 14)
            composer.v(284060824)
            // The click handler is remembered so it is created only once.
            var current: Any? = composer.w()
            // When w() returns Composer.Companion.a, ClickLambda(28) is created and passed to p().
            // Otherwise the value from w() is reused.
            if (current === Composer.Companion.a) {
                current = ClickLambda(28)
                composer.p(current)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = current as Function0<Unit>
            composer.I()
            IconButtonKt.b(onClick,
                modifier,
                false,
                null,
                null,
                UnderdogToolbarComposables.toolbarIconContent,
                composer,
                196662,
                28)
        } else {
            composer.D()
        }
    }
}
