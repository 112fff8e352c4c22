/*
 * Supplies an all-default VarsityTypography to compositions that have no provider.
 */
package com.garvevel.android.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalVarsityTypography = staticCompositionLocalOf { VarsityTypography() }
