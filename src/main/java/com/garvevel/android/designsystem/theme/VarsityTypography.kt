/*
 * Holds the seventeen text styles of the Varsity design system, and each one defaults to a token
 * from VarsityTypographyTokens so that a theme can override only some of them. As a data class it
 * gets equality and copy() over those constructor fields. The @Immutable annotation tells Compose
 * that an instance's values never change, which lets readers skip recomposition when an equal
 * instance is supplied.
 */
package com.garvevel.android.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import com.garvevel.android.designsystem.tokens.VarsityTypographyTokens

/**
 * Custom typography class for Varsity design system, using TextStyle.
 */
@Immutable
data class VarsityTypography(
    val title1: TextStyle = VarsityTypographyTokens.heading1,
    val title2: TextStyle = VarsityTypographyTokens.heading2,
    val title3: TextStyle = VarsityTypographyTokens.subtitle,
    val title4: TextStyle = VarsityTypographyTokens.bodyLarge,
    val bodyLNormal: TextStyle = VarsityTypographyTokens.bodyLargeEmphasis,
    val bodyLEmphasis: TextStyle = VarsityTypographyTokens.bodyLargeRegular,
    val bodyStandardNormal: TextStyle = VarsityTypographyTokens.bodyMediumEmphasis,
    val bodyStandardEmphasis: TextStyle = VarsityTypographyTokens.bodyMedium,
    val bodySNormal: TextStyle = VarsityTypographyTokens.captionEmphasis,
    val bodySEmphasis: TextStyle = VarsityTypographyTokens.caption,
    val bodyXSNormal: TextStyle = VarsityTypographyTokens.microEmphasis,
    val bodyXSEmphasis: TextStyle = VarsityTypographyTokens.micro,
    val button: TextStyle = VarsityTypographyTokens.labelMedium,
    val inputLabel: TextStyle = VarsityTypographyTokens.labelSmall,
    val inputHelpText: TextStyle = VarsityTypographyTokens.labelEmphasis,
    val inputMessage: TextStyle = VarsityTypographyTokens.labelRegular,
    val inputText: TextStyle = VarsityTypographyTokens.labelStrong
) {
    /**
     * These alias getters read the current constructor fields on each access, so a copy() that
     * overrides bodyStandardNormal also changes body. They take no part in equals or copy.
     */
    val body get() = bodyStandardNormal
    val title get() = title3
    val labelLarge get() = button
    val inputSupporting get() = inputHelpText
    val supportingTextStyle get() = inputMessage
}
