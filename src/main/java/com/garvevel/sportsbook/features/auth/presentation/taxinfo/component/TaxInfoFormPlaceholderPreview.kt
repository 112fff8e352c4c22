/*
 * Renders TaxInfoFormPlaceholder at full width and passes only a modifier. The class has no inputs
 * or state, so each call draws identical content.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Full-width form placeholder content.
 */
internal class TaxInfoFormPlaceholderPreview {
    @Composable
    operator fun invoke() {
        TaxInfoFormPlaceholder(
            Modifier.fillMaxWidth()
        )
    }
}
