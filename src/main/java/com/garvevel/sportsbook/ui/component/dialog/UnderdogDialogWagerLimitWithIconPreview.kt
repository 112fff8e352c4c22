package com.garvevel.sportsbook.ui.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garvevel.sportsbook.R

/**
 * The header image is the one UnderdogDialogVerificationRetryPreview shows too.
 */
internal val UnderdogDialogWagerLimitWithIconPreview: @Composable () -> Unit = {
    UnderdogDialog(
        title = "Set your wager limit?",
        message = "This change will be applied to your account on Underdog Fantasy and Sportsbook. ",
        primaryButtonText = "Set limit",
        tertiaryButtonText = "Cancel",
        icon = painterResource(R.drawable.img_dialog_header)
    )
}
