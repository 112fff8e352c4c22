/*
 * Collects the internal toolbar lambdas into a single public object so that callers and previews
 * can reach them by name. Each field points at the matching top-level lambda.
 */
package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object UnderdogToolbarComposables {

    val toolbarRowContent: @Composable RowScope.() -> Unit = ToolbarRowContent

    val toolbarRowContentAlt: @Composable RowScope.() -> Unit = ToolbarRowContentAlt

    val toolbarEmptyContent: @Composable () -> Unit = ToolbarEmptyContent

    /**
     * ToolbarNavigationButton passes this to its IconButton as the content.
     */
    val toolbarIconContent: @Composable () -> Unit = ToolbarIconContent

    val toolbarNavigationButton: @Composable RowScope.() -> Unit = ToolbarNavigationButton

    /**
     * ToolbarWithBackButtonAndPricePreview uses this to fill the actions slot.
     */
    val toolbarPriceText: @Composable () -> Unit = ToolbarPriceText
}
