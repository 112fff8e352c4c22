/*
 * Defines the public text styles by copying the shared defaultTextStyle base and overriding its
 * size, line height, weight and family with the internal primitives. Every style uses
 * VarsityFontFamily, so its weight selects one of the family's two font resources. The styles are
 * computed once, when the object is first accessed. They are plain TextStyle values that callers
 * can copy and adjust further.
 */
package com.garvevel.android.designsystem.tokens

import com.garvevel.android.designsystem.theme.primitives.VarsityFontFamily
import com.garvevel.android.designsystem.theme.primitives.VarsityFontSize
import com.garvevel.android.designsystem.theme.primitives.VarsityFontWeight
import com.garvevel.android.designsystem.theme.primitives.VarsityLineHeight

/**
 * Text styles of the Varsity design system.
 */
object VarsityTypographyTokens {
    // Heading / Display
    val heading1 =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize24,
            lineHeight = VarsityLineHeight.lineHeight28,
            fontWeight = VarsityFontWeight.primaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    /**
     * Steps down one level from heading1: 20sp on a 24sp line instead of 24sp on a 28sp line, with
     * the same primaryWeight.
     */
    val heading2 =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize20,
            lineHeight = VarsityLineHeight.lineHeight24,
            fontWeight = VarsityFontWeight.primaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    // Body / Text
    val subtitle =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize18,
            lineHeight = VarsityLineHeight.lineHeight20,
            fontWeight = VarsityFontWeight.primaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    /**
     * From subtitle through caption, every style keeps the 20sp line height, so only size and
     * weight vary. At 12sp, a caption line has 8sp more height than its font size, and the base
     * style centers the text within that space.
     */
    val bodyLarge =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize16,
            lineHeight = VarsityLineHeight.lineHeight20,
            fontWeight = VarsityFontWeight.primaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    /**
     * Emphasis variants use secondaryWeight, which is FontWeight.Normal. They therefore render
     * lighter than the Medium weight of their plain counterparts and select the regular font
     * resource.
     */
    val bodyLargeEmphasis =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize16,
            lineHeight = VarsityLineHeight.lineHeight20,
            fontWeight = VarsityFontWeight.secondaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    /**
     * Has the same size, line height, weight and family as bodyLarge, but the two are separate
     * values, so editing one leaves the other unchanged.
     */
    val bodyLargeRegular =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize16,
            lineHeight = VarsityLineHeight.lineHeight20,
            fontWeight = VarsityFontWeight.primaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    val bodyMediumEmphasis =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize14,
            lineHeight = VarsityLineHeight.lineHeight20,
            fontWeight = VarsityFontWeight.secondaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    /**
     * bodyMedium and labelMedium share 14sp and primaryWeight and differ only in line height: 20sp
     * against 16sp.
     */
    val bodyMedium =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize14,
            lineHeight = VarsityLineHeight.lineHeight20,
            fontWeight = VarsityFontWeight.primaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    val captionEmphasis =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize12,
            lineHeight = VarsityLineHeight.lineHeight20,
            fontWeight = VarsityFontWeight.secondaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    val caption =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize12,
            lineHeight = VarsityLineHeight.lineHeight20,
            fontWeight = VarsityFontWeight.primaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    // Minor / Annotation-style
    val microEmphasis =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize10,
            lineHeight = VarsityLineHeight.lineHeight12,
            fontWeight = VarsityFontWeight.secondaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    /**
     * micro and microEmphasis are the only styles on the 12sp line, 2sp above their 10sp font
     * size.
     */
    val micro =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize10,
            lineHeight = VarsityLineHeight.lineHeight12,
            fontWeight = VarsityFontWeight.primaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    // Label / UI Elements
    val labelMedium =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize14,
            lineHeight = VarsityLineHeight.lineHeight16,
            fontWeight = VarsityFontWeight.primaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    /**
     * Despite its name, labelSmall matches labelMedium and labelRegular exactly: 14sp on a 16sp
     * line in primaryWeight.
     */
    val labelSmall =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize14,
            lineHeight = VarsityLineHeight.lineHeight16,
            fontWeight = VarsityFontWeight.primaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    /**
     * labelEmphasis and labelStrong share 14sp, a 16sp line and secondaryWeight. The label styles
     * are the only ones that use the 16sp line height.
     */
    val labelEmphasis =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize14,
            lineHeight = VarsityLineHeight.lineHeight16,
            fontWeight = VarsityFontWeight.secondaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    val labelRegular =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize14,
            lineHeight = VarsityLineHeight.lineHeight16,
            fontWeight = VarsityFontWeight.primaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )

    /**
     * labelStrong uses secondaryWeight, the Normal weight, so it is not heavier than labelRegular,
     * which uses Medium.
     */
    val labelStrong =
        defaultTextStyle.copy(
            fontSize = VarsityFontSize.fontSize14,
            lineHeight = VarsityLineHeight.lineHeight16,
            fontWeight = VarsityFontWeight.secondaryWeight,
            fontFamily = VarsityFontFamily.fontFamily
        )
}
