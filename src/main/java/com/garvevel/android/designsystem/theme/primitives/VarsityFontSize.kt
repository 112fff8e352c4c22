/*
 * Fixed sp font sizes, named by their value, for VarsityTypographyTokens; because they are sp,
 * they scale with the user's font-size setting.
 */
package com.garvevel.android.designsystem.theme.primitives

import androidx.compose.ui.unit.sp

internal object VarsityFontSize {
    val fontSize10 = 10.sp
    val fontSize12 = 12.sp
    val fontSize14 = 14.sp
    val fontSize16 = 16.sp
    val fontSize18 = 18.sp
    val fontSize20 = 20.sp
    val fontSize24 = 24.sp
    val fontSize32 = 32.sp
}
