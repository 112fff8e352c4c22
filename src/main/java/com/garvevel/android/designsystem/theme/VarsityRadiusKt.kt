/*
 * Declares LocalRadius; reads with no provider above get a fresh VarsityRadius built from the
 * tokens.
 */
package com.garvevel.android.designsystem.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalRadius: ProvidableCompositionLocal<VarsityRadius> =
    staticCompositionLocalOf { VarsityRadius() }
