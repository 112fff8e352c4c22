/*
 * Fixed sp line heights, named by their value; each text style pairs one of them with a font size.
 */
package com.garvevel.android.designsystem.theme.primitives

import androidx.compose.ui.unit.sp

internal object VarsityLineHeight {
    val lineHeight12 = 12.sp
    val lineHeight16 = 16.sp
    val lineHeight20 = 20.sp
    val lineHeight24 = 24.sp
    val lineHeight28 = 28.sp
    val lineHeight40 = 40.sp
}
