/*
 * Holds one RowScope composable that draws the text "Label", created once so repeated reads are
 * reference-equal.
 */
package com.garvevel.sportsbook.ui.legacy.field

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BaseInputFieldLabelText {
    val instance: @Composable RowScope.() -> Unit = @Composable { Text("Label") }
}
