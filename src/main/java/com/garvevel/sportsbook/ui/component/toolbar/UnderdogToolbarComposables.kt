package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * These are shared composable lambdas. The previews and ToolbarNavigationButton reference these
 * instances rather than the objects directly.
 */
object UnderdogToolbarComposables {

    val toolbarRowContent = ComposableLambdaImpl(1753126419, ToolbarRowContent, false)

    val toolbarRowContentAlt = ComposableLambdaImpl(963234842, ToolbarRowContentAlt, false)

    val toolbarEmptyContent = ComposableLambdaImpl(-1417807964, ToolbarEmptyContent, false)

    val toolbarIconContent = ComposableLambdaImpl(139840749, ToolbarIconContent, false)

    val toolbarNavigationButton = ComposableLambdaImpl(44007568, ToolbarNavigationButton, false)

    val toolbarPriceText = ComposableLambdaImpl(1089388835, ToolbarPriceText, false)
}
