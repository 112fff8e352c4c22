/*
 * Supplies the default animation set through a static composition local. Reads get this set
 * whenever no UnderdogTheme provider above them supplies another one.
 */
@file:JvmName("UnderdogAnimationsKt")

package com.garvevel.sportsbook.ui.theme

import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local tracks no individual reads, so providing a different set recomposes the whole
 * subtree below the provider.
 */
val LocalUnderdogAnimations: ProvidableCompositionLocal<UnderdogAnimations> =
    staticCompositionLocalOf {
        UnderdogAnimations(
            collapse = shrinkVertically(),
            expand = expandVertically(),
            slideInFromBottom = slideInVertically { it },
            slideInFromTop = slideInVertically { -it },
            slideOutToBottom = slideOutVertically { it },
            slideOutToTop = slideOutVertically { -it },
            fadeIn = fadeIn(),
            fadeOut = fadeOut()
        )
    }
