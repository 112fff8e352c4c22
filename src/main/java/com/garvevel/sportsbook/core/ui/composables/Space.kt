/*
 * Adds a fixed gap between siblings with an empty Spacer that is sized along one axis only, width
 * for rows and height for columns.
 */
package com.garvevel.sportsbook.core.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun HorizontalSpace(width: Dp) {
    Spacer(Modifier.width(width))
}

@Composable
fun VerticalSpace(height: Dp) {
    Spacer(Modifier.height(height))
}
