/*
 * Maps each light-theme role onto a VarsityPalette color, using the same top-down alias chaining
 * as VarsityColorDarkTokens. The name sets differ: this object adds textInverse, textInverseAlt,
 * greenLight, redLight, overlay, scrimLight and outlineMuted, and it lacks the dark object's
 * textQuaternary, greenDark and redDark.
 */
package com.garvevel.android.designsystem.theme.tokens

import com.garvevel.android.designsystem.theme.primitives.VarsityPalette

/** Light-theme color tokens, mapped onto VarsityPalette. */
internal object VarsityColorLightTokens {
  internal val onHighlight = VarsityPalette.Neutral.gray900
  internal val highlight = VarsityPalette.Yellow.yellowLight
  internal val highlightDark = VarsityPalette.Yellow.yellowDark
  internal val background = VarsityPalette.Neutral.white
  internal val surfaceInverse = VarsityPalette.Neutral.gray800
  internal val iconPrimary = onHighlight
  internal val textPrimary = iconPrimary
  internal val borderSubtle = VarsityPalette.Neutral.gray200
  internal val borderStrong = VarsityPalette.Neutral.gray300
  internal val onAccent = background
  internal val blue = VarsityPalette.Blue.blue
  internal val onBlue = onAccent
  internal val green = VarsityPalette.Green.greenBase
  /**
   * Unlike the dark set, the on-colors split here. onBlue and onOrange follow onAccent to white,
   * while onGreen, onGreenContainer, onRed, onRedContainer and the error on-colors follow
   * textPrimary to gray900.
   */
  internal val onGreen = textPrimary
  internal val greenContainer = VarsityPalette.Green.greenLight
  internal val onGreenContainer = onGreen
  internal val orange = VarsityPalette.Orange.orange
  internal val onOrange = onBlue
  internal val red = VarsityPalette.Red.redBase
  internal val onRed = onGreenContainer
  internal val redContainer = VarsityPalette.Red.redLight
  internal val onRedContainer = onRed
  internal val divider = borderSubtle
  /**
   * surface is onOrange, so surface, backgroundElevated and backgroundSubtle all end at white.
   * scrim uses translucentGray where the dark set uses overlayDim.
   */
  internal val surface = onOrange
  internal val scrim = VarsityPalette.Neutral.translucentGray
  internal val surfaceSubtle = VarsityPalette.Neutral.gray50
  internal val surfaceMuted = VarsityPalette.Neutral.gray100
  internal val outline = divider
  internal val onErrorContainer = onRedContainer
  internal val textSecondary = VarsityPalette.Neutral.gray500
  internal val textTertiary = VarsityPalette.Neutral.gray400
  internal val error = red
  internal val onError = onErrorContainer
  internal val textDisabled = textTertiary
  /** Names the schemes read, each resolving to one of the tokens above. */
  internal val white = VarsityPalette.Neutral.white
  internal val textInverse = textSecondary
  internal val textInverseAlt = textPrimary
  internal val surfaceVariant = surfaceMuted
  internal val outlineStrong = borderStrong
  internal val redAccent = red
  internal val onRedContainerAlt = iconPrimary
  internal val onRedContainerSubtle = textSecondary
  internal val surfaceRaised = onGreen
  internal val surfaceBright = onGreenContainer
  internal val greenLight = greenContainer
  internal val backgroundSubtle = onOrange
  internal val surfaceStrong = onRed
  /**
   * redLight resolves through red to redBase; the palette's redLight is reached only as
   * redContainer. greenLight, by contrast, is greenContainer, the palette's greenLight.
   */
  internal val redLight = red
  internal val backgroundElevated = surface
  internal val overlay = scrim
  internal val scrimLight = surfaceSubtle
  internal val onRedContainerMuted = textPrimary
  internal val outlineMuted = textSecondary
}
