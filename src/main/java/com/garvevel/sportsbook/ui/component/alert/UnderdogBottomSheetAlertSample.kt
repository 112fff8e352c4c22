package com.garvevel.sportsbook.ui.component.alert

import androidx.compose.runtime.Composable

/**
 * Sample warning bottom-sheet alert with a close button and a contact-support tertiary action.
 */
internal val UnderdogBottomSheetAlertSample: @Composable () -> Unit = {
    UnderdogBottomSheetAlert(
        type = UnderdogFullScreenAlertType.Warning,
        titleText = "Your account has been placed under review",
        subtitleText = "Please contact customer support for assistance in finalizing your verification",
        primaryButtonLabel = "Close",
        tertiaryButtonLabel = "Contact support",
        underlineTertiaryButtonLabel = ""
    )
}
