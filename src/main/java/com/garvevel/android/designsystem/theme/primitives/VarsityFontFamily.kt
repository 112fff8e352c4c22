/*
 * Builds the single font family that every Varsity text style uses, pairing the regular font
 * resource with secondaryWeight and the medium resource with primaryWeight.
 */
package com.garvevel.android.designsystem.theme.primitives

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.garvevel.android.designsystem.R

internal object VarsityFontFamily {
    val fontFamily =
        FontFamily(
            Font(
                resId = R.font.roboto_regular,
                weight = VarsityFontWeight.secondaryWeight
            ),
            Font(
                resId = R.font.roboto_medium,
                weight = VarsityFontWeight.primaryWeight
            )
        )
}
