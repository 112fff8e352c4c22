/*
 * Renders a full-screen constraint alert from a ConstraintFullScreenAlertState, with a thin
 * wrapper for callers that only need a plain link callback.
 */
package com.garvevel.sportsbook.features.auth.presentation.alerts

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintAlertState.ConstraintFullScreenAlertState
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlert

/**
 * The primary button calls onDismiss; the secondary button reports the state's constraint through
 * onAction, whose default does nothing.
 */
@Composable
fun showConstraintFullScreenAlert(
    state: ConstraintFullScreenAlertState,
    onDismiss: () -> Unit,
    onAction: (BottomSheetAction) -> Unit = {},
) {
    // backgroundText is shown in the tertiary slot, and imePadding keeps the alert clear of the
    // on-screen keyboard.
    UnderdogFullScreenAlert(
        modifier = Modifier.fillMaxSize().imePadding(),
        type = state.alertType,
        title = state.title,
        message = state.description,
        primaryText = state.actionTextPositive,
        secondaryText = state.alternativeButtonText,
        tertiaryText = state.backgroundText,
        onPrimaryClick = onDismiss,
        onSecondaryClick = {
            onAction(BottomSheetAction.AlternativeButtonClick(state.constraint))
        },
    )
}

// The alternative button calls onLinkClick.
@Composable
fun ConstraintFullScreenAlert(
    state: ConstraintFullScreenAlertState,
    onExitClick: () -> Unit,
    onLinkClick: () -> Unit = {},
) = showConstraintFullScreenAlert(state, onExitClick) { onLinkClick() }

