package com.garvevel.sportsbook.ui.legacy.field

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BaseInputFieldLambda6 {
    /**
     * Same text as BaseInputFieldShowText, yet a distinct instance with its own identity.
     */
    val instance: @Composable RowScope.() -> Unit = @Composable { Text("Show") }
}
