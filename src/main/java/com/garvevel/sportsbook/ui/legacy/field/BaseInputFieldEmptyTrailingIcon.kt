/*
 * Keeps a single empty RowScope composable, and reading instance always yields that same object.
 */
package com.garvevel.sportsbook.ui.legacy.field

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object BaseInputFieldEmptyTrailingIcon {
    val instance: @Composable RowScope.() -> Unit = @Composable {}
}
