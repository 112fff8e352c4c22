package com.garvevel.sportsbook.ui.legacy.field

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object LabeledInputFieldEmptyLeadingIcon {
    /**
     * Empty slot content, an instance separate from BaseInputFieldEmptyLeadingIcon's.
     */
    val instance: @Composable RowScope.() -> Unit = @Composable {}
}
