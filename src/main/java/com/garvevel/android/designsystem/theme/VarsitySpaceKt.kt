/*
 * Declares LocalSpace; reads with no provider above get a new VarsitySpace built from the tokens.
 */
package com.garvevel.android.designsystem.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalSpace: ProvidableCompositionLocal<VarsitySpace> =
    staticCompositionLocalOf { VarsitySpace() }
