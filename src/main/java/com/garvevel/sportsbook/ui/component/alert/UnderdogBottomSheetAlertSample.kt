/*
 * Holds a sample composable that shows a warning bottom-sheet alert with a review body, support
 * link text, Close and Contact support labels, and an empty headline.
 */
package com.garvevel.sportsbook.ui.component.alert

import androidx.compose.runtime.Composable

internal val UnderdogBottomSheetAlertSample: @Composable () -> Unit = {
    UnderdogBottomSheetAlert(
        type = UnderdogFullScreenAlertType.Warning,
        body = "Your account has been placed under review",
        linkText = "Please contact customer support for assistance in finalizing your verification",
        primaryLabel = "Close",
        secondaryLabel = "Contact support",
        headline = ""
    )
}
