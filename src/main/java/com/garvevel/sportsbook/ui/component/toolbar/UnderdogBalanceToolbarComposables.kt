/*
 * Makes the two empty balance-toolbar row lambdas reachable through a single public object.
 */
package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object UnderdogBalanceToolbarComposables {

    /**
     * Both fields draw nothing; they differ only in which lambda they point to.
     */
    val balanceToolbarRowContent: @Composable RowScope.() -> Unit =
        UnderdogBalanceToolbarRowContent

    val balanceToolbarRowContentAlt: @Composable RowScope.() -> Unit =
        UnderdogBalanceToolbarRowContentAlt
}
