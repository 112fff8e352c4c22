/*
 * Holds the raw ARGB color values, grouped by hue in nested objects, that VarsityColorLightTokens
 * and VarsityColorDarkTokens alias by name. Editing one value here changes every token in both
 * themes that resolves to it.
 */
package com.garvevel.android.designsystem.theme.primitives

import androidx.compose.ui.graphics.Color

internal object VarsityPalette {
    object Neutral {
        internal val white = Color(0xFFFFFFFF)
        /**
         * Color(Long) reads the literal as 0xAARRGGBB, so the top byte is alpha. whiteAlpha5,
         * gray900Alpha5, translucentGray and overlayDim have a top byte below FF, so whatever lies
         * beneath them shows through.
         */
        internal val whiteAlpha5 = Color(0x0DFFFFFF)
        internal val gray50 = Color(0xFFF7F7F7)
        internal val gray100 = Color(0xFFF0F0F0)
        internal val gray200 = Color(0xFFE8E8E8)
        internal val gray300 = Color(0xFFC4C4C4)
        internal val gray400 = Color(0xFF8D8D8D)
        internal val gray500 = Color(0xFF5A5A5A)
        internal val gray600 = Color(0xFF333333)
        internal val gray700 = Color(0xFF232323)
        internal val gray800 = Color(0xFF1B1B1B)
        internal val gray900 = Color(0xFF101010)
        internal val gray900Alpha5 = Color(0x0D101010)
        internal val translucentGray = Color(0x40101010)
        internal val overlayDim = Color(0x99101010)
    }

    object Green {
        internal val greenBase = Color(0xFF0EA023)
        internal val greenLight = Color(0xFFDBF1DE)
        internal val greenDark = Color(0xFF163013)
    }

    object Red {
        internal val redBase = Color(0xFFE15547)
        internal val redLight = Color(0xFFFAE2E0)
        internal val redDark = Color(0xFF4F130D)
    }

    object Blue {
        internal val blue = Color(0xFF1F87E0)
    }

    object Orange {
        internal val orange = Color(0xFFFFAD61)
    }

    object Yellow {
        /**
         * Both token sets use yellowLight as highlight and yellowDark as highlightDark, whichever
         * theme is active.
         */
        internal val yellowLight = Color(0xFFE0B400)
        internal val yellowDark = Color(0xFFC09B00)
    }
}
