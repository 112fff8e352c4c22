/*
 * Defines an overlay lambda for a BoxScope that draws nothing.
 */
package com.garvevel.sportsbook.core.ui.composables

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val DisabledOverlayLambda: @Composable BoxScope.() -> Unit = {
}
