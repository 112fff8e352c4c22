/*
 * Names every raw color the theme uses, grouped by hue into nested singleton objects. Each value
 * is a packed 32-bit ARGB number, with alpha in the top byte. Fields declared without an
 * initializer get their value in the object's init block. That block runs once, when the object is
 * first accessed and before any of its fields can be read. Other theme files read these only
 * through the imported hue objects.
 */
package com.garvevel.sportsbook.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Color(Int) and Color(Long) both take the low 32 bits as ARGB. A packed value above Int.MAX_VALUE
 * must therefore use a Long literal, which is why some literals carry L.
 */
object UnderdogPalette {
    object Blue {
        /**
         * Has no initializer, so Kotlin requires the init block below to assign it exactly once.
         */
        val blueDeep: androidx.compose.ui.graphics.Color
        val blueDark = Color(4280256480L)
        val blueLight = Color(4291486712L)
        val blueMid = Color(4283737320L)
        val blueNavy = Color(4278856777L)
        val blueOverlayHigh = Color(1083163632)
        val blueOverlayLow = Color(646956016)

        /**
         * Runs after the property initializers above, in declaration order, during the object's
         * one-time initialization.
         */
        init {
            blueDeep = Color(4279723689L)
        }
    }

    object Green {
        val greenDark: androidx.compose.ui.graphics.Color
        val greenDeep = Color(4279644179L)
        val greenLight = Color(4279148579L)
        val greenLightest = Color(4292604382L)
        val greenMid = Color(4279923486L)

        init {
            greenDark = Color(4279914521L)
        }
    }

    object Neutral {
        val black = Color(4278255873L)
        /**
         * Every val without an initializer in this object must be assigned in the init block, or
         * the object will not compile.
         */
        val borderOverlay: androidx.compose.ui.graphics.Color
        val dividerOverlay: androidx.compose.ui.graphics.Color
        val overlay: androidx.compose.ui.graphics.Color
        val gray100 = Color(4294440951L)
        val gray200 = Color(4293980400L)
        val gray300 = Color(4293454056L)
        val gray400 = Color(4291085508L)
        val gray500 = Color(4287466893L)
        val gray600 = Color(4284111450L)
        val gray700 = Color(4281545523L)
        val gray800 = Color(4280492835L)
        val gray850 = Color(4279966491L)
        val gray900 = Color(4279242768L)
        val grayLight: androidx.compose.ui.graphics.Color
        val scrim: androidx.compose.ui.graphics.Color
        val shadowFaint: androidx.compose.ui.graphics.Color
        val white = Color(4294967295L)
        val whiteOverlay: androidx.compose.ui.graphics.Color

        init {
            Color(452984831) // result not stored
            // Each assignment is independent of the others, so their order here does not matter.
            shadowFaint = Color(654311423)
            whiteOverlay = Color(234881023)
            dividerOverlay = Color(218169601)
            borderOverlay = Color(436273409)
            overlay = Color(637600001)
            scrim = Color(1073807617)
            // This value is above Int.MAX_VALUE, so it needs the Long literal, unlike the overlay
            // values above it.
            grayLight = Color(2566979841L)
        }
    }

    object Orange {
        /**
         * Orange has a single shade. Both color sets use it in the same slot.
         */
        val orange = Color(4294946145L)
    }

    object Red {
        val redDark = Color(4283372301L)
        val redLight = Color(4292957511L)
        val redLighter = Color(4294212977L)
        val redLightest = Color(4294498003L)
        val redMid = Color(4289997597L)
    }

    object Yellow {
        val yellowDark = Color(4290812672L)
        val yellowLight = Color(4294958681L)
        val yellowMid = Color(4292916224L)

        init {
            Color(4288445696L) // result not stored
        }
    }
}
