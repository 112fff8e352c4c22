/*
 * Maps each dark-theme role onto a VarsityPalette color, mostly by aliasing tokens declared
 * earlier, so a role's color is found by following its chain down to a palette entry. Object
 * properties initialize in declaration order, so each alias refers only to names above it, and a
 * new alias must go below its target. Changing one link recolors every name chained through it.
 */
package com.garvevel.android.designsystem.theme.tokens

import com.garvevel.android.designsystem.theme.primitives.VarsityPalette

/**
 * Dark-theme color tokens, mapped onto VarsityPalette.
 */
internal object VarsityColorDarkTokens {
    internal val onHighlight = VarsityPalette.Neutral.gray900
    internal val highlight = VarsityPalette.Yellow.yellowLight
    internal val highlightDark = VarsityPalette.Yellow.yellowDark
    internal val background = onHighlight
    internal val surfaceInverse = VarsityPalette.Neutral.gray200
    internal val iconPrimary = VarsityPalette.Neutral.gray300
    internal val textPrimary = VarsityPalette.Neutral.white
    internal val borderSubtle = VarsityPalette.Neutral.gray600
    internal val borderStrong = VarsityPalette.Neutral.gray700
    /**
     * onAccent starts a chain: onBlue, onGreen, onOrange, onRed, onRedContainer, onErrorContainer
     * and onError all end at textPrimary, which is white. surfaceRaised, backgroundSubtle and
     * surfaceStrong also end there.
     */
    internal val onAccent = textPrimary
    internal val blue = VarsityPalette.Blue.blue
    internal val onBlue = onAccent
    internal val green = VarsityPalette.Green.greenBase
    internal val onGreen = onBlue
    internal val greenContainer = VarsityPalette.Green.greenDark
    /**
     * onGreenContainer is background, which is gray900 via onHighlight; surface and surfaceBright
     * follow it to the same value.
     */
    internal val onGreenContainer = background
    internal val orange = VarsityPalette.Orange.orange
    internal val onOrange = onGreen
    internal val red = VarsityPalette.Red.redBase
    internal val onRed = onOrange
    internal val redContainer = VarsityPalette.Red.redDark
    internal val onRedContainer = onRed
    internal val divider = borderSubtle
    internal val surface = onGreenContainer
    internal val scrim = VarsityPalette.Neutral.overlayDim
    internal val surfaceSubtle = VarsityPalette.Neutral.gray800
    internal val surfaceMuted = borderStrong
    internal val outline = divider
    internal val onErrorContainer = onRedContainer
    internal val textSecondary = iconPrimary
    internal val textTertiary = VarsityPalette.Neutral.gray400
    internal val error = red
    internal val onError = onErrorContainer
    internal val textDisabled = textTertiary
    /** Names the scheme reads, each resolving to one of the tokens above. */
    internal val surfaceVariant = surfaceMuted
    internal val white = VarsityPalette.Neutral.white
    internal val outlineStrong = borderStrong
    internal val redAccent = red
    internal val onRedContainerAlt = iconPrimary
    internal val onRedContainerSubtle = textSecondary
    internal val surfaceRaised = onGreen
    internal val surfaceBright = onGreenContainer
    internal val greenDark = greenContainer
    internal val backgroundSubtle = onOrange
    internal val surfaceStrong = onRed
    /**
     * redDark resolves through red to redBase, not to VarsityPalette.Red.redDark, which this
     * object reaches only as redContainer. greenDark, by contrast, is greenContainer, the
     * palette's greenDark.
     */
    internal val redDark = red
    internal val backgroundElevated = surfaceSubtle
    internal val textQuaternary = surfaceMuted
    internal val onRedContainerMuted = textPrimary
}
