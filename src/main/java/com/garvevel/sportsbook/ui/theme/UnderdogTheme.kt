/*
 * Builds the app's Compose theme. UnderdogTheme picks a dark or light color set and keeps one
 * remembered color instance. It then provides colors, typography, shapes, animations, ripple and
 * content alpha to its content through composition locals. The UnderdogTheme object reads those
 * same locals back, so its getters return what the nearest enclosing provider set, or the static
 * defaults outside any theme. isDarkTheme decides dark mode from AppCompat's default night mode
 * and falls back to the system setting.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garvevel.sportsbook.ui.theme

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import com.garvevel.sportsbook.ui.theme.UnderdogPalette.Blue
import com.garvevel.sportsbook.ui.theme.UnderdogPalette.Green
import com.garvevel.sportsbook.ui.theme.UnderdogPalette.Neutral
import com.garvevel.sportsbook.ui.theme.UnderdogPalette.Orange
import com.garvevel.sportsbook.ui.theme.UnderdogPalette.Red
import com.garvevel.sportsbook.ui.theme.UnderdogPalette.Yellow

/**
 * Each getter only resolves a composition local, hence ReadOnlyComposable. They must be read from
 * composable code.
 */
object UnderdogTheme {

    @get:Composable @get:ReadOnlyComposable
    val colors: UnderdogColors
        get() = LocalUnderdogColors.current

    @get:Composable @get:ReadOnlyComposable
    val animations: UnderdogAnimations
        get() = LocalUnderdogAnimations.current

    @get:Composable @get:ReadOnlyComposable
    val typography: UnderdogTypography
        get() = LocalTypography.current

    @get:Composable @get:ReadOnlyComposable
    val shapes: UnderdogShapes
        get() = LocalUnderdogShapes.current
}

/**
 * Parameter defaults are evaluated in order, so darkTheme can use isRewardsHubTheme and colors can
 * use darkTheme. For example, isRewardsHubTheme = true makes darkTheme true and selects
 * defaultColors(), unless the caller passes darkTheme or colors explicitly. Typography, shapes and
 * animations default to what an outer theme provides, so a nested UnderdogTheme inherits them.
 */
@Composable
fun UnderdogTheme(
    isRewardsHubTheme: Boolean = false,
    darkTheme: Boolean = isRewardsHubTheme || isDarkTheme(),
    colors: UnderdogColors =
        if (darkTheme) {
            // Uses the same set that LocalUnderdogColors falls back to outside any theme.
            defaultColors()
        } else {
            // Light palette, in constructor order
            UnderdogColors(
                Neutral.black,
                Neutral.black,
                Neutral.white,
                Neutral.white,
                Neutral.gray600,
                Neutral.gray500,
                Red.redLight,
                Blue.blueDeep,
                Green.greenLight,
                Yellow.yellowMid,
                Blue.blueDark,
                Neutral.white,
                Neutral.gray100,
                Neutral.gray900,
                Neutral.gray200,
                Neutral.gray100,
                Neutral.gray300,
                Neutral.gray300,
                Neutral.borderOverlay,
                Neutral.borderOverlay,
                Neutral.shadowFaint,
                Neutral.scrim,
                Neutral.gray300,
                Neutral.gray300,
                Neutral.gray200,
                Neutral.overlay,
                Neutral.borderOverlay,
                Yellow.yellowMid,
                Neutral.gray500,
                Red.redLight,
                Yellow.yellowMid,
                Yellow.yellowLight,
                Yellow.yellowDark,
                Neutral.gray700,
                Neutral.gray600,
                Neutral.gray800,
                Neutral.white,
                Neutral.gray200,
                Neutral.gray400,
                Neutral.gray200,
                Neutral.gray400,
                Neutral.gray300,
                Neutral.gray100,
                Neutral.gray300,
                Green.greenLight,
                Green.greenMid,
                Green.greenDark,
                Blue.blueOverlayLow,
                Blue.blueOverlayHigh,
                Red.redLight,
                Red.redLighter,
                Red.redMid,
                Yellow.yellowDark,
                Neutral.gray100,
                Neutral.gray300,
                Neutral.white,
                Green.greenLight,
                Neutral.black,
                Neutral.black,
                Neutral.white,
                Neutral.white,
                Neutral.gray500,
                Yellow.yellowMid,
                Blue.blueDark,
                Blue.blueNavy,
                Blue.blueLight,
                Green.greenLight,
                Green.greenLightest,
                Orange.orange,
                Red.redLight,
                Red.redLightest,
                Green.greenLight,
                Blue.blueMid,
                Neutral.scrim,
                Neutral.borderOverlay,
                Neutral.borderOverlay,
            )
        },
    typography: UnderdogTypography = UnderdogTheme.typography,
    shapes: UnderdogShapes = UnderdogTheme.shapes,
    animations: UnderdogAnimations = UnderdogTheme.animations,
    content: @Composable () -> Unit,
) {
    // Keep one remembered instance and push the current colors into its state
    val rememberedColors =
        remember { colors.copy() }.apply { updateColorsFrom(colors) }

    // The material3 ripple indication takes its color and alpha from LocalRippleConfiguration,
    // which is provided alongside it below.
    val ripple = androidx.compose.material3.ripple()

    // The provided color object is the same remembered instance on every recomposition. The
    // RippleConfiguration arguments read LocalContentColor here, outside this provider, so they
    // reflect the caller's content color and not one set inside content.
    CompositionLocalProvider(
        LocalUnderdogColors provides rememberedColors,
        LocalContentAlpha provides ContentAlpha.high,
        LocalIndication provides ripple,
        LocalRippleConfiguration provides RippleConfiguration(UnderdogRippleTheme.defaultColor(), UnderdogRippleTheme.rippleAlpha()),
        LocalTypography provides typography,
        LocalUnderdogShapes provides shapes,
        LocalUnderdogAnimations provides animations,
    ) {
        // Content sees every value listed above. Any other composition local still resolves from
        // the caller's scope.
        content()
    }
}

/**
 * An explicit AppCompat YES or NO wins. Follow-system, unspecified, auto-battery and any other
 * mode fall through to the system dark-theme flag. The AppCompat mode is a static value, not
 * Compose state, so changing it does not by itself make this function recompose.
 */
@Composable
fun isDarkTheme(): Boolean =
    when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_YES -> true
        AppCompatDelegate.MODE_NIGHT_NO -> false
        else -> isSystemInDarkTheme()
    }
