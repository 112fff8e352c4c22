/*
 * Holds one RowScope composable that draws "Wager", created when the object initialises and shared
 * by every read.
 */
package com.garvevel.sportsbook.ui.legacy.field

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BaseInputFieldWagerText {
    val instance: @Composable RowScope.() -> Unit = @Composable { Text("Wager") }
}
