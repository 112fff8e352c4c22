package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import kotlin.sequences.SequencesKt

internal class ToolbarPreview8 : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0xb xor 0x2 != 0 || !composer.h()) {
            val manager = toolbarManagerForPreview()
            val modifier = SizeKt.e(Modifier, 1.0f)
            // The title comes from the LoremIpsum word sequence passed to SequencesKt.p, so its
            // text depends on LoremIpsum, not on a literal.
            val title = SequencesKt.p(LoremIpsum().a(), null, 63)
            // Unlike the other previews, this one fills the fifth slot with
            // toolbarNavigationButton.
            UnderdogToolbar(modifier,
                null,
                title,
                null,
                UnderdogToolbarComposables.toolbarNavigationButton,
                null,
                false,
                false,
                null,
                manager,
                0L,
                composer,
                24582,
                0,
                1514)
            return
        }
        composer.D()
    }
}
