package com.garvevel.sportsbook.ui.legacy.field

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BaseInputFieldLambda5 {
    /**
     * Same text as BaseInputFieldLabelText but a separate instance, so the two are not
     * reference-equal.
     */
    val instance: @Composable RowScope.() -> Unit = @Composable { Text("Label") }
}
