/*
 * Builds the dark VarsityColorScheme from VarsityColorDarkTokens and declares LocalColorScheme,
 * the composition local that carries a scheme down the tree. The local's default factory calls the
 * same builder, so reading VarsityTheme.colorScheme with no VarsityTheme above still yields the
 * dark colors.
 */
package com.garvevel.android.designsystem.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.garvevel.android.designsystem.theme.tokens.VarsityColorDarkTokens

/**
 * A static local does not track its readers, so providing a different instance recomposes the
 * whole provided subtree. That keeps reads cheap for a value that is rarely swapped.
 */
internal val LocalColorScheme: ProvidableCompositionLocal<VarsityColorScheme> =
    staticCompositionLocalOf { createDarkColorScheme() }

/**
 * Returns a new instance on each call. VarsityTheme calls it again through its default argument on
 * each composition where darkTheme is true and no scheme is passed.
 */
internal fun createDarkColorScheme(): VarsityColorScheme {
    // Slot names and token names do not correspond one to one; for example, textPrimary takes
    // onRedContainerMuted and actionSecondaryFg takes background. Trace a color by its token, not
    // by the slot name.
    return VarsityColorScheme(
        actionPrimaryFg = VarsityColorDarkTokens.textPrimary,
        actionPrimaryBgEnabled = VarsityColorDarkTokens.highlight,
        actionPrimaryBgPress = VarsityColorDarkTokens.highlightDark,
        actionSecondaryFg = VarsityColorDarkTokens.background,
        actionSecondaryBgEnabled = VarsityColorDarkTokens.surface,
        actionSecondaryBgPress = VarsityColorDarkTokens.surfaceVariant,
        actionTertiaryFg = VarsityColorDarkTokens.white,
        actionTertiaryBgEnabled = VarsityColorDarkTokens.textSecondary,
        actionTertiaryBgPress = VarsityColorDarkTokens.textTertiary,
        borderEnabled = VarsityColorDarkTokens.outlineStrong,
        borderError = VarsityColorDarkTokens.redAccent,
        iconPrimary = VarsityColorDarkTokens.onRedContainerAlt,
        iconSecondary = VarsityColorDarkTokens.onRedContainerSubtle,
        messageInfoStandardFg = VarsityColorDarkTokens.surfaceInverse,
        messageInfoStandardBg = VarsityColorDarkTokens.blue,
        messageSuccessStandardFg = VarsityColorDarkTokens.surfaceRaised,
        messageSuccessStandardBg = VarsityColorDarkTokens.green,
        messageSuccessSubtleFg = VarsityColorDarkTokens.surfaceBright,
        messageSuccessSubtleBg = VarsityColorDarkTokens.greenDark,
        messageWarningStandardFg = VarsityColorDarkTokens.backgroundSubtle,
        messageWarningStandardBg = VarsityColorDarkTokens.orange,
        messageErrorStandardFg = VarsityColorDarkTokens.surfaceStrong,
        messageErrorStandardBg = VarsityColorDarkTokens.red,
        messageErrorSubtleFg = VarsityColorDarkTokens.redContainer,
        messageErrorSubtleBg = VarsityColorDarkTokens.redDark,
        messageNeutralSubtleFg = VarsityColorDarkTokens.onRedContainer,
        messageNeutralSubtleBg = VarsityColorDarkTokens.borderSubtle,
        surfaceBackground = VarsityColorDarkTokens.backgroundElevated,
        surfaceScrim = VarsityColorDarkTokens.scrim,
        surface1 = VarsityColorDarkTokens.textDisabled,
        surface2 = VarsityColorDarkTokens.textQuaternary,
        surface3 = VarsityColorDarkTokens.borderStrong,
        textPrimary = VarsityColorDarkTokens.onRedContainerMuted,
        textSecondary = VarsityColorDarkTokens.surfaceMuted,
    )
}
