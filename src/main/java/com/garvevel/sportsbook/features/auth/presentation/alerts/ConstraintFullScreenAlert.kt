package com.garvevel.sportsbook.features.auth.presentation.alerts

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintAlertState.ConstraintFullScreenAlertState
import com.garvevel.sportsbook.ui.component.alert.UnderdogFullScreenAlert

/**
 * imePadding keeps the alert's content above the on-screen keyboard while it fills the screen.
 */
@Composable
fun showConstraintFullScreenAlert(
    alertState: ConstraintFullScreenAlertState,
    onButtonClick: () -> Unit,
    onAction: (BottomSheetAction) -> Unit = {},
) {
    // The alternative button reports the constraint through onAction. With the default handler,
    // tapping it does nothing.
    UnderdogFullScreenAlert(
        modifier = Modifier.fillMaxSize().imePadding(),
        alertType = alertState.alertType,
        title = alertState.title,
        description = alertState.description,
        actionTextPositive = alertState.actionTextPositive,
        alternativeButtonText = alertState.alternativeButtonText,
        backgroundText = alertState.backgroundText,
        onPositiveButtonClick = onButtonClick,
        onAlternativeButtonClick = {
            onAction(BottomSheetAction.AlternativeButtonClick(alertState.constraint))
        },
    )
}
