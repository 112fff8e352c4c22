package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode

import com.garvevel.sportsbook.ui.theme.UnderdogTheme

// A box with a rounded background holding a sample amount label.
internal object ToolbarPriceText : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0xb xor 0x2 != 0 || !composer.h()) {
            // The background and the RoundedCornerShapeKt.c(8) shape use the theme color. Because
            // padding is added after background, it sits inside the colored area.
            val backgroundModifier = (Modifier as Modifier).background(UnderdogTheme.colors(composer).backgroundColor(), RoundedCornerShapeKt.c(8))
            val padding = 12f
            // This gives 16 on the first edge and 12 on each of the other three.
            val paddedModifier = PaddingKt.i(backgroundModifier, 16f, padding, padding, padding)
            composer.v(733328855)
            val measurePolicy = BoxKt.c(Alignment.Companion.a, false, composer)
            composer.v(-1323940314)
            val compositeKeyHash = composer.F()
            val localMap = composer.n()
            val constructor = ComposeUiNode.Companion.b
            val content = LayoutKt.c(paddedModifier)
            if (composer.i() == null) {
                ComposablesKt.a()
            }
            composer.B()
            // The branch on e() chooses between C(constructor) and o(). Both paths then apply the
            // same measure policy and local map.
            if (composer.e()) {
                composer.C(constructor)
            } else {
                composer.o()
            }
            Updater.b(composer, measurePolicy, ComposeUiNode.Companion.g)
            Updater.b(composer, localMap, ComposeUiNode.Companion.f)
            val setCompositeKeyHash = ComposeUiNode.Companion.i
            // x(...) runs when e() is true or when w() differs from the hash read from F()
            // earlier.
            if (composer.e() || composer.w() != compositeKeyHash) {
                androidx.camera.core.impl.utils.a_2.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.camera.core.impl.utils.a_2.z(0, content, SkippableUpdater(composer), composer, 2058660585)
            // The amount is the fixed text $99.99 drawn in a literal Color value, not a theme
            // color, and no balance is read.
            TextKt.b("\$99.99",
                null,
                Color(4285250402L),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                UnderdogTheme.typography(composer).amountStyle,
                composer,
                390,
                0,
                65530)
            androidx.camera.core.impl.utils.a_2.D(composer)
            return
        }
        composer.D()
    }
}
