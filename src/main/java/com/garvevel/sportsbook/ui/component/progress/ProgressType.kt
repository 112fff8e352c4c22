/*
 * Maps each progress state to a pair of theme colors and a minimum/maximum progress pair, as a
 * closed set of cases that a `when` can match exhaustively. Fixed states are data objects, and
 * states tied to a target carry a float that becomes both the minimum and the maximum. Colors are
 * stored as composable lambdas, so the theme is read only when a caller invokes them during
 * composition, not when an object is built. A null secondary provider marks the states that define
 * only one color.
 */
package com.garvevel.sportsbook.ui.component.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Shared bounds for the fixed winning and losing states: the span runs from 1 to 1.5, so the
 * maximum exceeds the minimum by 0.5, while every parameterized state has a span of zero.
 */
private const val DEFAULT_MIN_PROGRESS = 1f
private const val DEFAULT_MAX_PROGRESS = 1.5f

/**
 * All four properties are read-only and set once per subtype, and callers must null-check
 * secondaryColorProvider before invoking it.
 */
sealed class ProgressType(
    val primaryColorProvider: @Composable () -> Color,
    val secondaryColorProvider: (@Composable () -> Color)?,
    val minProgress: Float,
    val maxProgress: Float
) {
    data object LiveWinningOver :
        ProgressType(
            primaryColorProvider = { UnderdogTheme.colors.primary },
            secondaryColorProvider = { UnderdogTheme.colors.secondary },
            minProgress = DEFAULT_MIN_PROGRESS,
            maxProgress = DEFAULT_MAX_PROGRESS
        )

    /**
     * The percentage is not clamped or validated, so 0.4 gives minProgress = maxProgress = 0.4 and
     * 1.7 passes through as 1.7. Being a data class, two instances with equal percentages compare
     * equal.
     */
    data class LiveLosingOver(val percentToTarget: Float) :
        ProgressType(
            primaryColorProvider = { UnderdogTheme.colors.primary },
            secondaryColorProvider = { UnderdogTheme.colors.secondary },
            minProgress = percentToTarget,
            maxProgress = percentToTarget
        )

    data class LiveWinningUnder(val percentToTarget: Float) :
        ProgressType(
            primaryColorProvider = { UnderdogTheme.colors.primary },
            secondaryColorProvider = { UnderdogTheme.colors.tertiary },
            minProgress = percentToTarget,
            maxProgress = percentToTarget
        )

    data object LiveLosingUnder :
        ProgressType(
            primaryColorProvider = { UnderdogTheme.colors.primary },
            secondaryColorProvider = { UnderdogTheme.colors.tertiary },
            minProgress = DEFAULT_MIN_PROGRESS,
            maxProgress = DEFAULT_MAX_PROGRESS
        )

    /**
     * The only parameterized state with no secondary color. Its field name differs from the
     * others, but it feeds both bounds in the same way.
     */
    data class General(val progressToTargetPercent: Float) :
        ProgressType(
            primaryColorProvider = { UnderdogTheme.colors.primary },
            secondaryColorProvider = null,
            minProgress = progressToTargetPercent,
            maxProgress = progressToTargetPercent
        )

    data object ResultsWinOver :
        ProgressType(
            primaryColorProvider = { UnderdogTheme.colors.secondary },
            secondaryColorProvider = { UnderdogTheme.colors.secondary },
            minProgress = DEFAULT_MIN_PROGRESS,
            maxProgress = DEFAULT_MAX_PROGRESS
        )

    /**
     * Results states change the primary color: wins use secondary and losses use tertiary, while
     * every live state uses primary.
     */
    data class ResultsWinUnder(val percentToTarget: Float) :
        ProgressType(
            primaryColorProvider = { UnderdogTheme.colors.secondary },
            secondaryColorProvider = { UnderdogTheme.colors.accent },
            minProgress = percentToTarget,
            maxProgress = percentToTarget
        )

    data class ResultsLossOver(val percentToTarget: Float) :
        ProgressType(
            primaryColorProvider = { UnderdogTheme.colors.tertiary },
            secondaryColorProvider = { UnderdogTheme.colors.accent },
            minProgress = percentToTarget,
            maxProgress = percentToTarget
        )

    data object ResultsLossUnder :
        ProgressType(
            primaryColorProvider = { UnderdogTheme.colors.tertiary },
            secondaryColorProvider = { UnderdogTheme.colors.tertiary },
            minProgress = DEFAULT_MIN_PROGRESS,
            maxProgress = DEFAULT_MAX_PROGRESS
        )

    /**
     * Both bounds are literal 1f instead of the shared constants, so changing DEFAULT_MIN_PROGRESS
     * or DEFAULT_MAX_PROGRESS does not affect this state.
     */
    data object Push :
        ProgressType(
            primaryColorProvider = { UnderdogTheme.colors.quaternary },
            secondaryColorProvider = { UnderdogTheme.colors.accent },
            minProgress = 1f,
            maxProgress = 1f
        )

    data object Void :
        ProgressType(
            primaryColorProvider = { UnderdogTheme.colors.quaternary },
            secondaryColorProvider = null,
            minProgress = 1f,
            maxProgress = 0f
        )

    data object ResultsWinNoStats :
        ProgressType(
            primaryColorProvider = { UnderdogTheme.colors.secondary },
            secondaryColorProvider = null,
            minProgress = DEFAULT_MIN_PROGRESS,
            maxProgress = DEFAULT_MAX_PROGRESS
        )

    data object ResultsLossNoStats :
        ProgressType(
            primaryColorProvider = { UnderdogTheme.colors.tertiary },
            secondaryColorProvider = null,
            minProgress = DEFAULT_MIN_PROGRESS,
            maxProgress = 0f
        )

    /**
     * The only state with both bounds at zero, and the only live state without a secondary color.
     */
    data object LiveNoStats :
        ProgressType(
            primaryColorProvider = { UnderdogTheme.colors.primary },
            secondaryColorProvider = null,
            minProgress = 0f,
            maxProgress = 0f
        )

    data object PushNoStats :
        ProgressType(
            primaryColorProvider = { UnderdogTheme.colors.quaternary },
            secondaryColorProvider = null,
            minProgress = DEFAULT_MIN_PROGRESS,
            maxProgress = 0f
        )
}
