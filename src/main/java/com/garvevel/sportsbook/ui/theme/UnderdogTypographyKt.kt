@file:JvmName("UnderdogTypographyKt")

package com.garvevel.sportsbook.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * A static composition local for [UnderdogTypography].
 */
val LocalTypography = staticCompositionLocalOf { UnderdogTypography() }

/**
 * Sets the default value for FontFamily if one has not already been provided in the TextStyle.
 *
 * @param defaultFontFamily font family to use when the style has none
 *
 * @return returns a [TextStyle] with updated [FontFamily]
 */
fun TextStyle.withDefaultFontFamily(defaultFontFamily: FontFamily) =
    if (fontFamily == null) copy(fontFamily = defaultFontFamily) else this
