package com.garvevel.sportsbook.ui.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * headerImage is loaded by numeric resource id. UnderdogDialogVerificationRetryPreview uses the same id.
 */
internal val UnderdogDialogWagerLimitWithIconPreview: @Composable () -> Unit = {
    UnderdogDialog(
        title = "Set your wager limit?",
        message = "This change will be applied to your account on Underdog Fantasy and Sportsbook. ",
        primaryButtonText = "Set limit",
        tertiaryButtonText = "Cancel",
        icon = painterResource(2131231052)
    )
}
