/*
 * Sets up the theme for a subtree. VarsityTheme picks dark or light, chooses or builds a color
 * scheme, and provides it through composition locals together with typography, radius, spacing,
 * icon size, ripple and text-selection colors. It then applies the default body style to content.
 * Typography, radius, space and sizeIcon default to the locals already in scope, so a nested
 * VarsityTheme inherits its parent's values, while the color scheme is rebuilt from tokens on each
 * call unless one is passed. isDarkTheme resolves dark mode from the AppCompat night mode, with
 * the system setting as fallback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garvevel.android.designsystem.theme

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.garvevel.android.designsystem.theme.tokens.VarsityColorLightTokens

/**
 * Ripple opacity per interaction state, returned by VarsityRippleTheme.rippleAlpha. Pressed is
 * strongest at 0.16, focus and hover use 0.12, and drag is faintest at 0.08.
 */
internal val defaultRippleAlpha = RippleAlpha(
    draggedAlpha = 0.08f,
    focusedAlpha = 0.12f,
    hoveredAlpha = 0.12f,
    pressedAlpha = 0.16f,
)

@Composable
internal fun VarsityTheme(
    darkTheme: Boolean = isDarkTheme(),
    colorScheme: VarsityColorScheme = if (darkTheme) {
        // Uses the same builder as LocalColorScheme's default, so darkTheme = true gives the same
        // colors as a read with no provider.
        createDarkColorScheme()
    } else {
        // Light colors are built inline from VarsityColorLightTokens. When colorScheme is passed
        // explicitly, darkTheme has no effect on colors.
        VarsityColorScheme(
            actionPrimaryFg = VarsityColorLightTokens.textPrimary,
            actionPrimaryBgEnabled = VarsityColorLightTokens.highlight,
            actionPrimaryBgPress = VarsityColorLightTokens.highlightDark,
            actionSecondaryFg = VarsityColorLightTokens.white,
            actionSecondaryBgEnabled = VarsityColorLightTokens.textDisabled,
            actionSecondaryBgPress = VarsityColorLightTokens.textInverse,
            actionTertiaryFg = VarsityColorLightTokens.textInverseAlt,
            actionTertiaryBgEnabled = VarsityColorLightTokens.surface,
            actionTertiaryBgPress = VarsityColorLightTokens.surfaceVariant,
            borderEnabled = VarsityColorLightTokens.outlineStrong,
            borderError = VarsityColorLightTokens.redAccent,
            iconPrimary = VarsityColorLightTokens.onRedContainerAlt,
            iconSecondary = VarsityColorLightTokens.onRedContainerSubtle,
            messageInfoStandardFg = VarsityColorLightTokens.background,
            messageInfoStandardBg = VarsityColorLightTokens.blue,
            messageSuccessStandardFg = VarsityColorLightTokens.surfaceRaised,
            messageSuccessStandardBg = VarsityColorLightTokens.green,
            messageSuccessSubtleFg = VarsityColorLightTokens.surfaceBright,
            messageSuccessSubtleBg = VarsityColorLightTokens.greenLight,
            messageWarningStandardFg = VarsityColorLightTokens.backgroundSubtle,
            messageWarningStandardBg = VarsityColorLightTokens.orange,
            messageErrorStandardFg = VarsityColorLightTokens.surfaceStrong,
            messageErrorStandardBg = VarsityColorLightTokens.red,
            messageErrorSubtleFg = VarsityColorLightTokens.redContainer,
            messageErrorSubtleBg = VarsityColorLightTokens.redLight,
            messageNeutralSubtleFg = VarsityColorLightTokens.onRedContainer,
            messageNeutralSubtleBg = VarsityColorLightTokens.borderSubtle,
            surfaceBackground = VarsityColorLightTokens.backgroundElevated,
            surfaceScrim = VarsityColorLightTokens.overlay,
            surface1 = VarsityColorLightTokens.scrimLight,
            surface2 = VarsityColorLightTokens.scrim,
            surface3 = VarsityColorLightTokens.borderStrong,
            textPrimary = VarsityColorLightTokens.onRedContainerMuted,
            textSecondary = VarsityColorLightTokens.outlineMuted,
        )
    },
    typography: VarsityTypography = VarsityTheme.typography,
    radius: VarsityRadius = LocalRadius.current,
    space: VarsitySpace = VarsityTheme.space,
    sizeIcon: VarsitySizeIcon = LocalSizeIcon.current,
    content: @Composable () -> Unit,
) {
    // Color and alpha for this indication come from LocalRippleConfiguration provided below.
    val rippleIndication = ripple()
    // Text selection follows the info message background, so changing messageInfoStandardBg also
    // recolors selection handles and highlights.
    val selectionColor = colorScheme.messageInfoStandardBg
    // Keyed on the Color value, which compares by value, so the selection colors are rebuilt only
    // when that color changes, even if the scheme is a new instance. Handles use it at full
    // opacity; the highlight uses 40% alpha.
    val selectionColors = remember(selectionColor) {
        TextSelectionColors(
            handleColor = selectionColor,
            backgroundColor = selectionColor.copy(alpha = 0.4f),
        )
    }
    // Content reading VarsityTheme.colorScheme, space or typography sees these values. The ripple
    // configuration pairs gray900 from VarsityRippleTheme with defaultRippleAlpha.
    CompositionLocalProvider(
        LocalSizeIcon provides sizeIcon,
        LocalRadius provides radius,
        LocalSpace provides space,
        LocalColorScheme provides colorScheme,
        LocalIndication provides rippleIndication,
        LocalRippleConfiguration provides VarsityRippleTheme.instance.let { RippleConfiguration(it.defaultColor(), it.rippleAlpha()) },
        LocalTextSelectionColors provides selectionColors,
        LocalVarsityTypography provides typography,
    ) {
        // Text without an explicit style falls back to bodyLNormal from the typography parameter,
        // not from the outer local.
        ProvideTextStyle(typography.bodyLNormal, content)
    }
}

/**
 * Returns whether dark mode is used, following the day-night preference set in [AppCompatDelegate].
 * When that preference follows the system, this falls back to the system's dark mode setting.
 */
@Composable
internal fun isDarkTheme(): Boolean {
    // MODE_NIGHT_FOLLOW_SYSTEM, MODE_NIGHT_AUTO_BATTERY and MODE_NIGHT_UNSPECIFIED all fall to the
    // else branch.
    val prefDarkMode = when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_YES -> true
        // For example, MODE_NIGHT_NO returns false even when the system is in dark mode.
        AppCompatDelegate.MODE_NIGHT_NO -> false
        else -> isSystemInDarkTheme()
    }
    return prefDarkMode
}
