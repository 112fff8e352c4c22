/*
 * Pairs a button style, a label that is resolved during composition, and a Cta that says what a
 * click should trigger. The alert screen does not act on the Cta itself; it passes it to its
 * caller. Three shared presets cover dismiss, contact support and retry.
 */
package com.garvevel.sportsbook.screens.alert.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.Command
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType

/**
 * The title is a composable lambda because stringResource only works during composition, so the
 * presets can be built here and resolved later when drawn.
 */
data class AlertDetailsButton(
    val type: UnderdogButtonType,
    val title: @Composable () -> String,
    val clickAction: Cta,
) {
    val buttonType get() = type
    val buttonText: @Composable () -> String get() = title
    val cta get() = clickAction

    /**
     * SendCommand carries any Command, while the other three cases are singletons with no data.
     */
    sealed interface Cta {
        data object Dismiss : Cta
        data object ContactSupport : Cta
        data object Retry : Cta
        data class SendCommand(val command: Command) : Cta
    }

    companion object {
        val GotItButton = AlertDetailsButton(
            type = UnderdogButtonType.SECONDARY,
            title = { stringResource(R.string.common_got_it) },
            clickAction = Cta.Dismiss
        )

        val contactSupportButton = AlertDetailsButton(
            type = UnderdogButtonType.TERTIARY,
            title = { stringResource(R.string.common_contact_support) },
            clickAction = Cta.ContactSupport
        )

        val RetryButton = AlertDetailsButton(
            type = UnderdogButtonType.TERTIARY,
            title = { stringResource(R.string.retry) },
            clickAction = Cta.Retry
        )
    }
}
