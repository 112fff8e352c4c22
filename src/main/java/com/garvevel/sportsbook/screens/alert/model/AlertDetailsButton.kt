package com.garvevel.sportsbook.screens.alert.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.Command
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType

/**
 * The text is a composable lambda, so the string resource is looked up during composition, not
 * when the shared instances below are built.
 */
data class AlertDetailsButton(
    val buttonType: UnderdogButtonType,
    val buttonText: @Composable () -> String,
    val cta: Cta,
) {
    /**
     * The screen only forwards a Cta to its caller, which decides what each one does.
     */
    sealed interface Cta {
        data object Dismiss : Cta
        data object ContactSupport : Cta
        data object Retry : Cta
        data class SendCommand(val navigateCommand: Command) : Cta
    }

    companion object {
        val GotItButton = AlertDetailsButton(
            buttonType = UnderdogButtonType.SECONDARY,
            buttonText = { stringResource(R.string.common_got_it) },
            cta = Cta.Dismiss
        )

        val ContactSupportButton = AlertDetailsButton(
            buttonType = UnderdogButtonType.TERTIARY,
            buttonText = { stringResource(R.string.common_contact_support) },
            cta = Cta.ContactSupport
        )

        val RetryButton = AlertDetailsButton(
            buttonType = UnderdogButtonType.TERTIARY,
            buttonText = { stringResource(R.string.retry) },
            cta = Cta.Retry
        )
    }
}
