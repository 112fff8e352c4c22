/*
 * Holds eight Compose enter and exit transitions. The extra getters are aliases that return either
 * the fade pair or the expand/collapse pair, and they create no new transitions.
 */
package com.garvevel.sportsbook.ui.theme

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

data class UnderdogAnimations(
    val collapse: ExitTransition,
    val expand: EnterTransition,
    val slideInFromBottom: EnterTransition,
    val slideInFromTop: EnterTransition,
    val slideOutToBottom: ExitTransition,
    val slideOutToTop: ExitTransition,
    val fadeIn: EnterTransition,
    val fadeOut: ExitTransition
) {
    /**
     * These aliases are computed getters outside the constructor, so equals, hashCode and copy
     * take no account of them.
     */
    val enter get() = fadeIn
    val exit get() = fadeOut
    val enterTransition get() = expand
    val exitTransition get() = collapse
    val visibilityEnter get() = expand
    val visibilityExit get() = collapse
    val contentEnter get() = fadeIn
    val contentExit get() = fadeOut
}
