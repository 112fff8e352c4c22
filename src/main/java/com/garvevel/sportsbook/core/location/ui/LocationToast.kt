package com.garvevel.sportsbook.core.location.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.toast.UnderdogToastType

/**
 * Content is a composable lambda so string resources resolve during composition, using the current
 * configuration.
 */
sealed class LocationToast(
    val type: UnderdogToastType,
    val content: @Composable () -> String,
    val icon: Int
) {
    data object CheckingLocation : LocationToast(
        type = UnderdogToastType.INFO,
        content = { stringResource(R.string.checking_your_location) },
        icon = R.drawable.ic_information
    )

    data object Success : LocationToast(
        type = UnderdogToastType.SUCCESS,
        content = { stringResource(R.string.location_found) },
        icon = R.drawable.ic_alert_success
    )

    /**
     * Error and Warning carry already-resolved text, and data class equality compares that
     * message.
     */
    data class Error(val message: String) : LocationToast(
        type = UnderdogToastType.ERROR,
        content = { message },
        icon = R.drawable.ic_alert_error
    )

    data class Warning(val message: String) : LocationToast(
        type = UnderdogToastType.WARNING,
        content = { message },
        icon = R.drawable.ic_alert_warning
    )
}
