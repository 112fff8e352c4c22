/*
 * Builds a single Compose font family from twelve bundled Roboto resources, covering six weights
 * in both normal and italic style, so text styles can choose a face by weight and style alone.
 */
package com.garvevel.sportsbook.ui.theme.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.garvevel.sportsbook.R

/**
 * Each weight and style pair appears exactly once, so a request matches one face directly; a
 * weight not listed here is resolved by Compose's font matching to a nearby listed face.
 */
val robotoFontFamily =
    FontFamily(
        Font(R.font.roboto_regular, weight = FontWeight.Normal),
        Font(R.font.roboto_medium, weight = FontWeight.Medium),
        Font(R.font.roboto_semibold, weight = FontWeight.SemiBold),
        Font(R.font.roboto_bold, weight = FontWeight.Bold),
        Font(R.font.roboto_extra_bold, weight = FontWeight.ExtraBold),
        Font(R.font.roboto_black, weight = FontWeight.Black),
        Font(R.font.roboto_regular_italic, weight = FontWeight.Normal, style = FontStyle.Italic),
        Font(R.font.roboto_medium_italic, weight = FontWeight.Medium, style = FontStyle.Italic),
        Font(R.font.roboto_semibold_italic, weight = FontWeight.SemiBold, style = FontStyle.Italic),
        Font(R.font.roboto_bold_italic, weight = FontWeight.Bold, style = FontStyle.Italic),
        Font(R.font.roboto_extra_bold_italic, weight = FontWeight.ExtraBold, style = FontStyle.Italic),
        Font(R.font.roboto_black_italic, weight = FontWeight.Black, style = FontStyle.Italic),
    )
