/*
 * Pairs an optional width and height in Dp, either of which may be null.
 */
package com.garvevel.sportsbook.core.utils

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.unit.Dp

@StabilityInferred(parameters = 0)
data class CustomSize(val width: Dp?, val height: Dp?)
