package com.garvevel.sportsbook.ui.legacy.field

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object LabeledInputFieldShowText {
    /**
     * Same "Show" text as BaseInputFieldShowText, but a distinct instance.
     */
    val instance: @Composable RowScope.() -> Unit = @Composable { Text("Show") }
}
