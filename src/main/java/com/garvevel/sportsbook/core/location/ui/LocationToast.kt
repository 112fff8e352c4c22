/*
 * Defines the kinds of location toast and shows the current one on screen. Each variant fixes a
 * toast type and icon and carries its text as a composable lambda. Fixed texts resolve from string
 * resources at display time, while Error and Warning show the message they hold. The composable
 * reads LocationViewModel state, animates in while isLocationToastVisible is true, and draws
 * whichever toast the state holds.
 */
package com.garvevel.sportsbook.core.location.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.location.LocationState
import com.garvevel.sportsbook.core.location.LocationViewModel
import com.garvevel.sportsbook.ui.component.toast.UnderdogToast
import com.garvevel.sportsbook.ui.component.toast.UnderdogToastType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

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

@Composable
fun LocationToast(
    model: LocationViewModel = viewModel()
) {
    // Until the state flow delivers, the initial value carries no toast, so nothing is drawn.
    val locationState = model.state.collectAsStateWithLifecycle(LocationState(locationToast = null))
    AnimatedVisibility(
        visible = locationState.value.isLocationToastVisible,
        enter = UnderdogTheme.animations.enter,
        exit = UnderdogTheme.animations.exit,
    ) {
        // The box is aligned TopStart, but the toast overrides this with BottomCenter. The toast
        // therefore sits at the bottom, 12 dp above the edge.
        Box(
            modifier = Modifier.fillMaxSize().padding(bottom = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Visibility and content are separate fields. If the flag is true but locationToast is
            // null, only the empty box animates.
            locationState.value.locationToast?.let {
                UnderdogToast(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    type = it.type,
                    text = it.content,
                    icon = it.icon,
                )
            }
        }
    }
}
