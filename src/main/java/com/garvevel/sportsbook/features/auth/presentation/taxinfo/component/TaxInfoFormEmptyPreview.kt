/*
 * Renders TaxInfoForm at full width with a TaxInfo from the no-argument constructor, so every
 * field takes its declared default value.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.TaxInfo

/**
 * Full-width form content with an empty tax info.
 */
internal class TaxInfoFormEmptyPreview {
    @Composable
    operator fun invoke() {
        TaxInfoForm(
            Modifier.fillMaxWidth(),
            TaxInfo(),
        )
    }
}
