package com.garvevel.sportsbook.ui.legacy.field

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object LabeledInputFieldLambda1 {
    /**
     * Empty slot content, an instance separate from BaseInputFieldLambda1's.
     */
    val instance: @Composable RowScope.() -> Unit = @Composable {}
}
