/*
 * Builds a toolbar whose action area depends on state from a ToolbarManager. When the manager's
 * visibility flow reports true, a balance button shows the collected balance text; otherwise two
 * buttons labelled from the login and registration strings appear. An ellipsis button comes before
 * them when the manager reports the toolbar visible and navigation is enabled. Every click runs
 * its manager call inside a coroutine launched from a scope remembered by the composition. The
 * remaining layout arguments, and the same manager, are passed through to UnderdogToolbar.
 */
package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.BalanceButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

import kotlinx.coroutines.launch

/**
 * Leading content, title, title modifier, trailing content and modifier go to UnderdogToolbar
 * unchanged. containerColor becomes its backgroundColor, and showNavigation only controls whether
 * the ellipsis button appears.
 */
@Composable
@JvmName("UnderdogBalanceToolbar")
fun UnderdogBalanceToolbar(
    toolbarManager: ToolbarManager,
    modifier: Modifier = Modifier,
    leadingContent: @Composable RowScope.() -> Unit = { },
    title: String? = null,
    titleModifier: Modifier = Modifier,
    trailingContent: @Composable RowScope.() -> Unit = { },
    centered: Boolean = false,
    containerColor: Color = UnderdogTheme.colors.toolbarBackground,
    showNavigation: Boolean = true,
) {
    // With an initial value of false, the first frames show the login and registration buttons
    // until the visibility flow emits true.
    val isBalanceVisible by toolbarManager
        .observeVisibility()
        .collectAsState(initial = false)
    // The empty initial string is shown only if visibility becomes true before the balance flow
    // has emitted.
    val balanceValue by toolbarManager
        .observeBalance()
        .collectAsState(initial = "")
    // The scope survives recomposition and is cancelled when this composable leaves the
    // composition, which also cancels any manager call still running.
    val scope = rememberCoroutineScope()
    UnderdogToolbar(
        modifier = modifier,
        leadingContent = leadingContent,
        title = title,
        titleModifier = titleModifier,
        trailingContent = trailingContent,
        actions = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // isToolbarVisible is read directly during composition rather than collected from
                // a flow. Both it and showNavigation must be true for the ellipsis button and its
                // spacer to appear.
                if (toolbarManager.isToolbarVisible() && showNavigation) {
                    Box(
                        modifier = Modifier
                            .size(BUTTON_SIZE)
                            .background(
                                color = UnderdogTheme.colors.moreButtonBackground,
                                shape = RoundedCornerShape(CORNER_SIZE),
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_ellipsis),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable {
                                    scope.launch {
                                        // Tapping the ellipsis image asks the manager to refresh
                                        // the toolbar.
                                        toolbarManager.refreshToolbar()
                                    }
                                },
                            colorFilter = ColorFilter.tint(
                                UnderdogTheme.colors.moreButtonTint,
                            ),
                        )
                    }

                    // The spacer sits inside the same condition, so no gap is left before the next
                    // button when the ellipsis is hidden.
                    Spacer(modifier = Modifier.width(8.dp))
                }

                if (isBalanceVisible) {
                    BalanceButton(
                        balance = balanceValue,
                        onClick = {
                            scope.launch {
                                // Tapping the balance button dismisses the toolbar alert rather
                                // than opening anything here.
                                toolbarManager.dismissToolbarAlert()
                            }
                        },
                    )
                } else {
                    // The tertiary callback runs syncLocationAlert and the primary callback runs
                    // refreshAccountAlert.
                    ToolbarButtons(
                        onTertiaryClick = {
                            scope.launch {
                                toolbarManager.syncLocationAlert()
                            }
                        },
                        onPrimaryClick = {
                            scope.launch {
                                toolbarManager.refreshAccountAlert()
                            }
                        },
                    )
                }
            }
        },
        toolbarManager = toolbarManager,
        backgroundColor = containerColor,
    )
}

@Composable
private fun ToolbarButtons(
    onTertiaryClick: () -> Unit,
    onPrimaryClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The primary callback is attached to the login-labelled button with the default type,
        // which comes first in the row. The tertiary callback goes to the registration-labelled
        // button of type TERTIARY.
        UnderdogButton(
            label = stringResource(id = R.string.navigation_login),
            onClick = onPrimaryClick,
        )
        UnderdogButton(
            label = stringResource(id = R.string.navigation_registration),
            onClick = onTertiaryClick,
            type = UnderdogButtonType.TERTIARY,
        )
    }
}

/**
 * These values set the ellipsis box to 36 by 36 dp with 8 dp rounded corners.
 */
private val BUTTON_SIZE = 36.dp
private val CORNER_SIZE = 8.dp
