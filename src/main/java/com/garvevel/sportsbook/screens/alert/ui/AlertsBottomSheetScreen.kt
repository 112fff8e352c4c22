/*
 * Shows the alerts from the given state in a bottom sheet, as a full-size lazy column padded 16dp
 * on the sides and bottom but not the top. The rows come from the AlertsListContent extension,
 * whose close icon calls onDismiss and whose cards pass the tapped alert to onAlertClick.
 */
package com.garvevel.sportsbook.screens.alert.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.core.ui.composables.BottomSheet
import com.garvevel.sportsbook.screens.alert.model.AlertDetails
import com.garvevel.sportsbook.screens.alert.model.AlertsState

@Composable
fun AlertsBottomSheetScreen(
    state: AlertsState = AlertsState(),
    onAlertClick: (AlertDetails) -> Unit = {},

    onDismiss: () -> Unit = {}
) {
    BottomSheet(
        true,
        content = {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            ) {
                AlertsListContent(state.allAlerts(), onDismiss, onAlertClick)
            }
        }
    )
}
