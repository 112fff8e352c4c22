/*
 * Previews UnderdogDialog with a header icon loaded by painterResource inside the composable
 * lambda, where that call must run. Try Again is the primary button and Scan ID the tertiary one.
 */
package com.garvevel.sportsbook.ui.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garvevel.sportsbook.R

internal val UnderdogDialogVerificationRetryPreview: @Composable () -> Unit = {
    UnderdogDialog(
        title = "Uh oh! We couldn’t verify your identity.",
        message = "Would you like to try again or scan your ID?",
        tertiaryButtonText = "Scan ID",
        primaryButtonText = "Try Again",
        icon = painterResource(R.drawable.img_dialog_header)
    )
}
