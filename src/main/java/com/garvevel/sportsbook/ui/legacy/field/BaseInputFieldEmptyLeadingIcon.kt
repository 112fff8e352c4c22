/*
 * Holds one empty RowScope composable, created once so every read returns the same object.
 */
package com.garvevel.sportsbook.ui.legacy.field

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object BaseInputFieldEmptyLeadingIcon {
    val instance: @Composable RowScope.() -> Unit = @Composable {}
}
