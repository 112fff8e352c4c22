/*
 * Holds one empty RowScope composable, separate from BaseInputFieldEmptyTrailingIcon's, so the two
 * never compare reference-equal.
 */
package com.garvevel.sportsbook.ui.legacy.field

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object LabeledInputFieldEmptyTrailingIcon {
    val instance: @Composable RowScope.() -> Unit = @Composable {}
}
