package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Wraps each balance row object once, with its own constant key and false as the last argument.
 */
object UnderdogBalanceToolbarComposables {

    val balanceToolbarRowContent =
        ComposableLambdaImpl(1622172200, UnderdogBalanceToolbarRowContent, false)

    val balanceToolbarRowContentAlt =
        ComposableLambdaImpl(-172063185, UnderdogBalanceToolbarRowContentAlt, false)
}
