/*
 * Gives composables one entry point to the color scheme, typography and spacing currently in
 * scope, each read from its composition local, and to the dark-mode check.
 */
package com.garvevel.android.designsystem.theme

import androidx.compose.runtime.Composable

object VarsityTheme {

    val colorScheme: VarsityColorScheme
        @Composable
        get() = LocalColorScheme.current

    val typography: VarsityTypography
        @Composable
        get() = LocalVarsityTypography.current

    val space: VarsitySpace
        @Composable
        get() = LocalSpace.current

    val isDarkTheme: Boolean
        @Composable
        get() = isDarkTheme()
}
