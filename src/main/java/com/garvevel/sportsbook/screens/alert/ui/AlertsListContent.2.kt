package com.garvevel.sportsbook.screens.alert.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.garvevel.sportsbook.screens.alert.model.AlertDetails
import com.garvevel.sportsbook.screens.alert.model.AlertsState

/**
 * Can be passed as a LazyListScope content block. It emits the close header, then the title, then
 * one row per alert, in that order.
 */
internal class AlertsListContent(
    private val alerts: AlertsState,
    private val onHeaderClick: () -> Unit,
    private val onAlertClick: (AlertDetails) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item {
                AlertsBottomSheetScreenClose(onHeaderClick)
            }
            item {
                AlertsBottomSheetScreenTitle()
            }
            // toList() turns allAlerts() into the List that items() takes.
            items(items = alerts.allAlerts().toList()) { alert ->
                AlertRow(
                    alert = alert,
                    onClick = onAlertClick,
                )
            }
        }
    }
}
