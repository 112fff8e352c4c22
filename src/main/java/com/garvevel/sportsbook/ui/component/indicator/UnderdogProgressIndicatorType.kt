/*
 * Maps each spinner style to a track color and an arc color taken from the current theme. Both
 * getters read theme values, so they can only be called from composable code.
 */
package com.garvevel.sportsbook.ui.component.indicator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Immutable
enum class UnderdogProgressIndicatorType {
    DAY_NIGHT,
    DAY,
    NIGHT,
    BRAND;

    val backgroundColor: Color
        @Composable
        @ReadOnlyComposable
        @JvmName("getBackgroundColor")
        get() {
            return when (this) {
                // DAY_NIGHT and BRAND use the same track color, so only their arc colors tell them
                // apart.
                DAY_NIGHT -> UnderdogTheme.colors.progressBackground
                DAY -> UnderdogTheme.colors.progressBackgroundDay
                NIGHT -> UnderdogTheme.colors.progressBackgroundNight
                BRAND -> UnderdogTheme.colors.progressBackground
            }
        }

    val indicatorColor: Color
        @Composable
        @ReadOnlyComposable
        @JvmName("getIndicatorColor")
        get() {
            // The when is exhaustive with no else branch, so adding a constant will not compile
            // until both getters handle it.
            return when (this) {
                DAY_NIGHT -> UnderdogTheme.colors.progressDayNight
                DAY -> UnderdogTheme.colors.progressDay
                NIGHT -> UnderdogTheme.colors.progressNight
                BRAND -> UnderdogTheme.colors.progressBrand
            }
        }
}
