/*
 * Draws a themed call-to-action button whose colors, ripple and content all follow from the chosen
 * button type and the current theme. The type picks the container and content colors from the
 * theme's color scheme. The disabled colors are those same colors at half alpha. A ripple
 * configuration, built from a type-dependent neutral color and the shared ripple alpha, is
 * provided around a Material3 Button. While loading, the button is disabled and shows a progress
 * indicator in place of the icons and label.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.garvevel.android.designsystem.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import com.garvevel.android.designsystem.theme.LocalRadius
import com.garvevel.android.designsystem.theme.VarsityRippleTheme
import com.garvevel.android.designsystem.theme.VarsityTheme
import com.garvevel.android.designsystem.theme.isDarkTheme
import com.garvevel.android.designsystem.theme.primitives.VarsityPalette

/**
 * The primary button composable for call to action use cases.
 *
 * @param modifier modifiers to add to the button.
 * @param type the type of button to be shown.
 * @param text the text to be shown in the button.
 * @param loading a boolean value representing if the button is loading.
 * @param enabled a boolean value representing if the button is enabled.
 * @param startIcon the icon to be shown at the start of the button.
 * @param endIcon the icon to be shown at the end of the button.
 * @param onClick the click event.
 */
@Composable
fun VarsityButton(
    modifier: Modifier,
    type: VarsityButtonType,
    text: String,
    loading: Boolean = false,
    enabled: Boolean = true,
    startIcon: Painter? = null,
    endIcon: Painter? = null,
    onClick: () -> Unit,
) {
    val containerColor = when (type) {
        VarsityButtonType.PRIMARY -> VarsityTheme.colorScheme.primaryContainer
        VarsityButtonType.SECONDARY -> VarsityTheme.colorScheme.secondaryContainer
        VarsityButtonType.TERTIARY -> VarsityTheme.colorScheme.tertiaryContainer
    }
    // Keyed on containerColor, so the half-alpha copy is rebuilt only when the theme color
    // changes. For example, a color at alpha 1.0 becomes the same color at alpha 0.5.
    val disabledContainerColor by remember(containerColor) {
        derivedStateOf {
            containerColor.copy(alpha = 0.5f)
        }
    }
    val contentColor = when (type) {
        VarsityButtonType.PRIMARY -> VarsityTheme.colorScheme.onPrimaryContainer
        VarsityButtonType.SECONDARY -> VarsityTheme.colorScheme.onSecondaryContainer
        VarsityButtonType.TERTIARY -> VarsityTheme.colorScheme.onTertiaryContainer
    }
    // Loading also disables the button, so this disabled content color is what gets drawn during
    // loading. Keying on loading lets it switch between full and half alpha as loading toggles.
    val disabledContentColor by remember(loading, contentColor) {
        derivedStateOf {
            // While loading the content keeps its full color.
            if (loading) contentColor else contentColor.copy(alpha = 0.5f)
        }
    }
    // Sets the ripple color. PRIMARY uses gray900 in both themes. SECONDARY uses white in the
    // light theme and gray900 in the dark theme, and TERTIARY does the reverse.
    val color = when (type) {
        VarsityButtonType.PRIMARY -> VarsityPalette.Neutral.gray900
        VarsityButtonType.SECONDARY -> {
            if (!VarsityTheme.isDarkTheme) {
                VarsityPalette.Neutral.white
            } else {
                VarsityPalette.Neutral.gray900
            }
        }
        VarsityButtonType.TERTIARY -> {
            if (VarsityTheme.isDarkTheme) {
                VarsityPalette.Neutral.white
            } else {
                VarsityPalette.Neutral.gray900
            }
        }
    }
    // Holds the ripple color and alpha in one place. Its functions are composable, so they are
    // read inside composition when the RippleConfiguration below is built.
    val rippleTheme = object {
        @Composable
        fun defaultColor(): Color {
            return color
        }

        @Composable
        fun rippleAlpha(): RippleAlpha {
            return VarsityRippleTheme.instance.rippleAlpha()
        }
    }

    // Only the Button subtree sees this ripple configuration, so ripples elsewhere keep whatever
    // configuration is provided above it.
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(rippleTheme.defaultColor(), rippleTheme.rippleAlpha())) {
        // The button is enabled only when it is not loading and enabled is true. For example,
        // loading = true with enabled = true gives false, so clicks are ignored while the spinner
        // shows.
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = !loading && enabled,
            shape = RoundedCornerShape(LocalRadius.current.standard),
            colors = ButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = disabledContentColor,
            ),
            contentPadding = PaddingValues(all = VarsityTheme.space.medium),
        ) {
            if (loading) {
                // Converts the label style's line height from sp to dp with the current density.
                // The spinner then matches the text's height, which keeps the button close to the
                // same size in both states.
                val lineHeight = with(LocalDensity.current) {
                    VarsityTheme.typography.labelLarge.lineHeight.toDp()
                }
                CircularProgressIndicator(
                    modifier = Modifier.height(lineHeight),
                    color = contentColor,
                )
            } else {
                // The spacer is added only with its icon, so a label without icons gets no extra
                // gap on either side.
                if (startIcon != null) {
                    Icon(
                        painter = startIcon,
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.width(VarsityTheme.space.small))
                }
                Text(
                    text = text,
                    style = VarsityTheme.typography.labelLarge,
                )
                // Here the spacer comes before the icon, so the small gap always sits between the
                // label and the end icon.
                if (endIcon != null) {
                    Spacer(modifier = Modifier.width(VarsityTheme.space.small))
                    Icon(
                        painter = endIcon,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
