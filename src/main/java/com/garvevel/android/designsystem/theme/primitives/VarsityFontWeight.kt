/*
 * Holds the two weights shared by the font family and every text style.
 */
package com.garvevel.android.designsystem.theme.primitives

import androidx.compose.ui.text.font.FontWeight

internal object VarsityFontWeight {
    val primaryWeight = FontWeight.Medium
    val secondaryWeight = FontWeight.Normal
}
