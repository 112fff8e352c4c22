/*
 * Builds the dark color set and uses it as the fallback for the static colors composition local.
 * defaultColors creates a new UnderdogColors from UnderdogPalette entries on each call. It passes
 * them by position, so their order must match the constructor's parameter order. UnderdogTheme
 * calls the same function when darkTheme is true, which makes this set both the dark theme and the
 * value outside any provider.
 */
@file:JvmName("UnderdogColorsKt")

package com.garvevel.sportsbook.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.garvevel.sportsbook.ui.theme.UnderdogPalette.Blue
import com.garvevel.sportsbook.ui.theme.UnderdogPalette.Green
import com.garvevel.sportsbook.ui.theme.UnderdogPalette.Neutral
import com.garvevel.sportsbook.ui.theme.UnderdogPalette.Orange
import com.garvevel.sportsbook.ui.theme.UnderdogPalette.Red
import com.garvevel.sportsbook.ui.theme.UnderdogPalette.Yellow

/**
 * Reached through UnderdogTheme.colors. Inside UnderdogTheme it returns the remembered instance
 * that the theme provides. Elsewhere it returns the defaultColors() set.
 */
val LocalUnderdogColors: ProvidableCompositionLocal<UnderdogColors> =
    staticCompositionLocalOf { defaultColors() }

/**
 * All 76 arguments are positional and all share the Color type, so adding or reordering a
 * constructor parameter shifts every later color without any compile error. The light list in
 * UnderdogTheme has the same 76-slot order. For example, its first four slots are black, black,
 * white, white, while here they are white, black, white, black.
 */
fun defaultColors(): UnderdogColors = UnderdogColors(
    Neutral.white,
    Neutral.black,
    Neutral.white,
    Neutral.black,
    Neutral.gray400,
    Neutral.gray800,
    Red.redLight,
    Blue.blueMid,
    Green.greenLight,
    Yellow.yellowMid,
    Blue.blueDark,
    Neutral.gray900,
    Neutral.gray850,
    Neutral.gray850,
    Neutral.gray800,
    Neutral.gray700,
    Neutral.gray850,
    Neutral.gray700,
    Neutral.shadowFaint,
    Neutral.borderOverlay,
    Neutral.shadowFaint,
    Neutral.grayLight,
    Neutral.gray700,
    Neutral.gray600,
    Neutral.gray800,
    Neutral.whiteOverlay,
    Neutral.shadowFaint,
    Yellow.yellowMid,
    Neutral.gray500,
    Red.redLight,
    Yellow.yellowMid,
    Yellow.yellowLight,
    Yellow.yellowDark,
    Neutral.white,
    Neutral.gray200,
    Neutral.gray400,
    Neutral.white,
    Neutral.gray200,
    Neutral.gray400,
    Neutral.gray200,
    Neutral.gray400,
    Neutral.gray700,
    Neutral.gray600,
    Neutral.gray800,
    Green.greenLight,
    Green.greenMid,
    Green.greenDark,
    Blue.blueOverlayLow,
    Blue.blueOverlayHigh,
    Red.redLight,
    Red.redLighter,
    Red.redMid,
    Yellow.yellowLight,
    Neutral.gray400,
    Neutral.gray200,
    Neutral.gray500,
    Green.greenLight,
    Neutral.white,
    Neutral.black,
    Neutral.white,
    Neutral.black,
    Neutral.gray500,
    Yellow.yellowMid,
    Blue.blueDark,
    Blue.blueNavy,
    Blue.blueLight,
    Green.greenLight,
    Green.greenDeep,
    Orange.orange,
    Red.redLight,
    Red.redDark,
    Green.greenLight,
    Blue.blueMid,
    Neutral.scrim,
    Neutral.scrim,
    Neutral.grayLight
)
