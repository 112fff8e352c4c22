/*
 * Renders TaxInfoFooter at full width and passes only a modifier, so every other footer parameter
 * keeps its declared default. It holds no state.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Full-width footer content using its default action.
 */
internal class TaxInfoFooterPreview {
    @Composable
    operator fun invoke() {
        TaxInfoFooter(
            Modifier.fillMaxWidth()
        )
    }
}
