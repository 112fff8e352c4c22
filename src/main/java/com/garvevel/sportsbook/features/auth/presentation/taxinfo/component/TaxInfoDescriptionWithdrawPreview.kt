/*
 * Renders TaxInfoDescription at full width with the Withdraw source. It takes no inputs and holds
 * no state, so each call draws the same content.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvevel.sportsbook.features.auth.presentation.taxinfo.TaxInfoSource

/**
 * Full-width description content for the withdraw source.
 */
internal class TaxInfoDescriptionWithdrawPreview {
    @Composable
    operator fun invoke() {
        // Arguments are positional: modifier first, then source.
        TaxInfoDescription(
            Modifier.fillMaxWidth(),
            TaxInfoSource.Withdraw
        )
    }
}
