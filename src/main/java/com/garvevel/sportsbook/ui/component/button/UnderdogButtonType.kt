/*
 * Maps each button style to theme colors that UnderdogButton passes to the Material button's
 * enabled and disabled color slots. Disabled colors copy the enabled ones with alpha set to 0.38,
 * except the ghost background, which stays transparent.
 */
package com.garvevel.sportsbook.ui.component.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Immutable
enum class UnderdogButtonType {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    GHOST;

    /**
     * Reads theme colors, so it can only be called during composition.
     */
    @Composable
    @ReadOnlyComposable
    @JvmName("getBackgroundColor")
    internal fun getBackgroundColor(): Color = when (this) {
        PRIMARY -> UnderdogTheme.colors.primary
        SECONDARY -> UnderdogTheme.colors.secondary
        TERTIARY -> UnderdogTheme.colors.tertiary
        GHOST -> Color.Transparent
    }

    @Composable
    @ReadOnlyComposable
    @JvmName("getContentColor")
    internal fun getContentColor(): Color = when (this) {
        PRIMARY -> UnderdogTheme.colors.primaryContent
        SECONDARY -> UnderdogTheme.colors.secondaryContent
        TERTIARY -> UnderdogTheme.colors.tertiaryContent
        // Ghost has no fill of its own, so its content uses the secondary color.
        GHOST -> UnderdogTheme.colors.secondary
    }

    internal val disabledBackgroundColor
        @Composable
        @JvmName("getDisabledBackgroundColor")
        get() = when (this) {
            GHOST -> Color.Transparent
            else -> {
                // Alpha is replaced, not multiplied, so an opaque color ends up 38% opaque.
                getBackgroundColor().copy(alpha = 0.38f)
            }
        }

    internal val disabledContentColor
        @Composable
        @JvmName("getDisabledContentColor")
        get() = getContentColor().copy(alpha = 0.38f)
}
