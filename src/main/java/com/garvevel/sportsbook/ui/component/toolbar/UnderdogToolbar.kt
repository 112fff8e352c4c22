/*
 * Draws a themed toolbar row, with an optional back button, a stretching middle section for
 * leading content, a one-line title and trailing content, and then an actions slot, all above an
 * animated alert banner. The banner's visibility and content come from the alert state observed
 * from ToolbarManager. Back presses and banner clicks start suspend calls in the toolbar's
 * coroutine scope: the back button starts handleAlertAction and then calls onBack, and the banner
 * runs the state's onClick. AlertBanner draws one alert state as an alert with action text and an
 * optional tinted chevron.
 */
package com.garvevel.sportsbook.ui.component.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlert
import com.garvevel.sportsbook.ui.component.button.UnderdogBackButton
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnderdogToolbar(
    modifier: Modifier = Modifier,
    leadingContent: @Composable RowScope.() -> Unit = {},
    title: String? = null,
    titleModifier: Modifier = Modifier,
    trailingContent: @Composable RowScope.() -> Unit = {},
    actions: @Composable () -> Unit = {},
    showBackButton: Boolean = false,
    showAlerts: Boolean = true,
    onBack: () -> Unit = {},
    toolbarManager: ToolbarManager,
    backgroundColor: Color = UnderdogTheme.colors.toolbarBackground,
) {
    val scope = rememberCoroutineScope()
    // Rebuilt only when toolbarManager changes and launched in the toolbar's scope, so a pending alert action is
    // cancelled when the toolbar leaves composition.
    val navigateUp = remember(toolbarManager) {
        { scope.launch { toolbarManager.handleAlertAction() } }
    }

    // Toolbar content is not padded to the minimum touch target size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Column(modifier = modifier) {
            Row(
                modifier = Modifier
                    .background(backgroundColor, RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (showBackButton) {
                    // navigateUp only launches a coroutine and returns, so onBack runs without
                    // waiting for handleAlertAction to finish.
                    UnderdogBackButton(
                        onClick = {
                            navigateUp.invoke()
                            onBack.invoke()
                        },
                    )
                }
                // Weight 1f gives this inner row all the width left after the back button and
                // actions, which keeps the actions at the end edge.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    leadingContent.invoke(this)
                    if (title != null) {
                        Text(
                            text = title,
                            modifier = titleModifier.weight(1f),
                            color = UnderdogTheme.colors.toolbarTitle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = UnderdogTheme.typography.toolbarTitle,
                        )
                    }
                    trailingContent.invoke(this)
                }
                actions.invoke()
            }
            // Keying remember on toolbarManager keeps the same flow across recompositions, so
            // collection does not restart each time; a default ToolbarAlertState is used until the
            // first emission.
            val state by remember(toolbarManager) { toolbarManager.observeAlertState() }.collectAsState(ToolbarAlertState())

            // Qualified so the plain overload is used rather than the ColumnScope one.
            androidx.compose.animation.AnimatedVisibility(
                visible = state.visible && showAlerts,
            ) {
                // onClick runs in the toolbar's scope, so it may suspend, and it is cancelled if
                // the toolbar leaves composition.
                AlertBanner(state) { scope.launch { state.onClick() } }
            }
        }
    }
}

/**
 * Wraps the state in an UnderdogAlert whose trailing content is the action text, plus a chevron
 * when showChevron is set; the alert type supplies the content colour for both.
 */
@Composable
fun AlertBanner(
    state: ToolbarAlertState,
    onClick: () -> Unit,
) {
    UnderdogAlert(
        alertType = state.type,
        text = state.text,
        onClick = onClick,
    ) {
        Text(
            text = state.actionText(),
            style = UnderdogTheme.typography.alertAction,
            color = state.type.contentColor,
        )
        if (state.showChevron) {
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = "",
                colorFilter = ColorFilter.tint(state.type.contentColor),
            )
        }
    }
}
