/*
 * Holds one immutable set of 34 named colors and adds role names that forward to them. Values
 * enter only through the constructor and are copied into read-only properties. Callers read them
 * either through the role getters or through the slots directly. Instances come from
 * createDarkColorScheme or from the light branch of VarsityTheme's default argument, and they
 * reach composables through LocalColorScheme and VarsityTheme.colorScheme. The class declares no
 * equals or hashCode, so two schemes holding the same colors still compare as different objects.
 */
package com.garvevel.android.designsystem.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class VarsityColorScheme(
    actionPrimaryFg: Color,
    actionPrimaryBgEnabled: Color,
    actionPrimaryBgPress: Color,
    actionSecondaryFg: Color,
    actionSecondaryBgEnabled: Color,
    actionSecondaryBgPress: Color,
    actionTertiaryFg: Color,
    actionTertiaryBgEnabled: Color,
    actionTertiaryBgPress: Color,
    borderEnabled: Color,
    borderError: Color,
    iconPrimary: Color,
    iconSecondary: Color,
    messageInfoStandardFg: Color,
    messageInfoStandardBg: Color,
    messageSuccessStandardFg: Color,
    messageSuccessStandardBg: Color,
    messageSuccessSubtleFg: Color,
    messageSuccessSubtleBg: Color,
    messageWarningStandardFg: Color,
    messageWarningStandardBg: Color,
    messageErrorStandardFg: Color,
    messageErrorStandardBg: Color,
    messageErrorSubtleFg: Color,
    messageErrorSubtleBg: Color,
    messageNeutralSubtleFg: Color,
    messageNeutralSubtleBg: Color,
    surfaceBackground: Color,
    surfaceScrim: Color,
    surface1: Color,
    surface2: Color,
    surface3: Color,
    textPrimary: Color,
    textSecondary: Color,
) {
    /**
     * Each constructor argument is stored unchanged in the property of the same name. Nothing is
     * checked or derived, so any Color is accepted, Color.Unspecified included.
     */
    val actionPrimaryFg: Color = actionPrimaryFg
    val actionPrimaryBgEnabled: Color = actionPrimaryBgEnabled
    val actionPrimaryBgPress: Color = actionPrimaryBgPress
    val actionSecondaryFg: Color = actionSecondaryFg
    val actionSecondaryBgEnabled: Color = actionSecondaryBgEnabled
    val actionSecondaryBgPress: Color = actionSecondaryBgPress
    val actionTertiaryFg: Color = actionTertiaryFg
    val actionTertiaryBgEnabled: Color = actionTertiaryBgEnabled
    val actionTertiaryBgPress: Color = actionTertiaryBgPress
    val borderEnabled: Color = borderEnabled
    val borderError: Color = borderError
    val iconPrimary: Color = iconPrimary
    val iconSecondary: Color = iconSecondary
    val messageInfoStandardFg: Color = messageInfoStandardFg
    val messageInfoStandardBg: Color = messageInfoStandardBg
    val messageSuccessStandardFg: Color = messageSuccessStandardFg
    val messageSuccessStandardBg: Color = messageSuccessStandardBg
    val messageSuccessSubtleFg: Color = messageSuccessSubtleFg
    val messageSuccessSubtleBg: Color = messageSuccessSubtleBg
    val messageWarningStandardFg: Color = messageWarningStandardFg
    val messageWarningStandardBg: Color = messageWarningStandardBg
    val messageErrorStandardFg: Color = messageErrorStandardFg
    val messageErrorStandardBg: Color = messageErrorStandardBg
    val messageErrorSubtleFg: Color = messageErrorSubtleFg
    val messageErrorSubtleBg: Color = messageErrorSubtleBg
    val messageNeutralSubtleFg: Color = messageNeutralSubtleFg
    val messageNeutralSubtleBg: Color = messageNeutralSubtleBg
    val surfaceBackground: Color = surfaceBackground
    val surfaceScrim: Color = surfaceScrim
    val surface1: Color = surface1
    val surface2: Color = surface2
    val surface3: Color = surface3
    val textPrimary: Color = textPrimary
    val textSecondary: Color = textSecondary

    // Role names the components read, each one of the slots above.
    val primaryContainer get() = actionPrimaryBgEnabled
    /**
     * Each getter reads its slot on every access and stores nothing, so a role always equals that
     * slot's value. The container roles use the enabled backgrounds, never the press ones.
     */
    val secondaryContainer get() = actionSecondaryBgEnabled
    val tertiaryContainer get() = actionTertiaryBgEnabled
    val onPrimaryContainer get() = actionPrimaryFg
    val onSecondaryContainer get() = actionSecondaryFg
    val onTertiaryContainer get() = actionTertiaryFg
    val backgroundPrimary get() = surfaceBackground
    val primaryText get() = textPrimary
    val secondaryText get() = textSecondary
    /**
     * text, textLabel and cursor all return textPrimary, as primaryText does, so changing that one
     * slot recolors all four roles.
     */
    val text get() = textPrimary
    val textLabel get() = textPrimary
    val cursor get() = textPrimary
    val unfocusedBorder get() = borderEnabled
    /**
     * focusedBorder and supportingColor both return borderError, while unfocusedBorder returns
     * borderEnabled, so a focused border and supporting text always share one color.
     */
    val focusedBorder get() = borderError
    val supportingColor get() = borderError
    /**
     * surface reads messageErrorSubtleBg, not surfaceBackground or any of surface1 to surface3.
     */
    val surface get() = messageErrorSubtleBg
    val focusedIcon get() = iconPrimary
    /**
     * unfocusedIcon and iconInfo both read iconSecondary, so they always change together.
     */
    val unfocusedIcon get() = iconSecondary
    val iconInfo get() = iconSecondary

    /**
     * Prints the 34 stored slots in constructor order and leaves out the role getters, since each
     * would only repeat a value already listed.
     */
    override fun toString(): String {
        return "VarsityColorScheme(" +
            "actionPrimaryFg=$actionPrimaryFg, " +
            "actionPrimaryBgEnabled=$actionPrimaryBgEnabled, " +
            "actionPrimaryBgPress=$actionPrimaryBgPress, " +
            "actionSecondaryFg=$actionSecondaryFg, " +
            "actionSecondaryBgEnabled=$actionSecondaryBgEnabled, " +
            "actionSecondaryBgPress=$actionSecondaryBgPress, " +
            "actionTertiaryFg=$actionTertiaryFg, " +
            "actionTertiaryBgEnabled=$actionTertiaryBgEnabled, " +
            "actionTertiaryBgPress=$actionTertiaryBgPress, " +
            "borderEnabled=$borderEnabled, " +
            "borderError=$borderError, " +
            "iconPrimary=$iconPrimary, " +
            "iconSecondary=$iconSecondary, " +
            "messageInfoStandardFg=$messageInfoStandardFg, " +
            "messageInfoStandardBg=$messageInfoStandardBg, " +
            "messageSuccessStandardFg=$messageSuccessStandardFg, " +
            "messageSuccessStandardBg=$messageSuccessStandardBg, " +
            "messageSuccessSubtleFg=$messageSuccessSubtleFg, " +
            "messageSuccessSubtleBg=$messageSuccessSubtleBg, " +
            "messageWarningStandardFg=$messageWarningStandardFg, " +
            "messageWarningStandardBg=$messageWarningStandardBg, " +
            "messageErrorStandardFg=$messageErrorStandardFg, " +
            "messageErrorStandardBg=$messageErrorStandardBg, " +
            "messageErrorSubtleFg=$messageErrorSubtleFg, " +
            "messageErrorSubtleBg=$messageErrorSubtleBg, " +
            "messageNeutralSubtleFg=$messageNeutralSubtleFg, " +
            "messageNeutralSubtleBg=$messageNeutralSubtleBg, " +
            "surfaceBackground=$surfaceBackground, " +
            "surfaceScrim=$surfaceScrim, " +
            "surface1=$surface1, " +
            "surface2=$surface2, " +
            "surface3=$surface3, " +
            "textPrimary=$textPrimary, " +
            "textSecondary=$textSecondary)"
    }
}
