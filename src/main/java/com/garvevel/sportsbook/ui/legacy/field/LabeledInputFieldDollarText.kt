/*
 * Holds one RowScope composable that draws a dollar sign; the backslash escape stops Kotlin from
 * reading it as a string template.
 */
package com.garvevel.sportsbook.ui.legacy.field

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object LabeledInputFieldDollarText {
    val instance: @Composable RowScope.() -> Unit = @Composable { Text("\$") }
}
