/*
 * Exposes the default UnderdogShapes through a static composition local, which UnderdogTheme
 * overrides with its shapes argument.
 */
@file:JvmName("UnderdogShapesKt")

package com.garvevel.sportsbook.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalUnderdogShapes: ProvidableCompositionLocal<UnderdogShapes> =
    staticCompositionLocalOf { UnderdogShapes() }
