/*
 * Renders a profile-constraint alert by mapping a ConstraintBottomSheetAlertState onto
 * UnderdogBottomSheetAlert, supplying the state's title, description, button texts and
 * backgroundText. Links default to an empty list.
 */
package com.garvevel.sportsbook.screens.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvevel.sportsbook.features.auth.presentation.alerts.ConstraintAlertState
import com.garvevel.sportsbook.ui.component.alert.UnderdogBottomSheetAlert
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText

@Composable
fun ConstraintBottomSheetAlert(
    modifier: Modifier = Modifier,
    alertState: ConstraintAlertState.ConstraintBottomSheetAlertState,
    list: List<UnderdogHyperlinkText> = emptyList(),
    onDismiss: () -> Unit,
    onAlternativeClick: () -> Unit
) {
    // The positive action is wired to onDismiss, so that button closes the alert. Only the
    // alternative button runs caller-supplied behaviour.
    UnderdogBottomSheetAlert(
        modifier = modifier,
        type = alertState.alertType,
        headline = alertState.title,
        body = alertState.description,
        links = list,
        primaryLabel = alertState.actionTextPositive,
        secondaryLabel = alertState.alternativeButtonText,
        linkText = alertState.backgroundText,
        onPrimaryClick = onDismiss,
        onSecondaryClick = onAlternativeClick
    )
}
