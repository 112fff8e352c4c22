/*
 * Builds the alert list as lazy-list entries in a fixed order: a close icon aligned to the end,
 * the title, then one row per alert. The extension function writes these straight into the calling
 * LazyListScope. The class keeps the state and both callbacks and emits the same three-part
 * layout, through its own composables, each time it is invoked as a (LazyListScope) -> Unit.
 */
package com.garvevel.sportsbook.screens.alert.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.screens.alert.component.AlertCard
import com.garvevel.sportsbook.screens.alert.model.AlertDetails
import com.garvevel.sportsbook.screens.alert.model.AlertsState
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

fun LazyListScope.AlertsListContent(alerts: List<AlertDetails>, onHeaderClick: () -> Unit, onAlertClick: (AlertDetails) -> Unit) {
    item {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Modifier order matters here: clickable comes first, so the whole 40dp circle is the
            // tap target. RoundedCornerShape(50) means 50 percent, which makes the background a
            // circle. The 12dp padding applied after it leaves a 16dp area for the icon (40 - 2 ×
            // 12).
            Image(
                modifier = Modifier
                    .clickable(onClick = onHeaderClick)
                    .size(40.dp)
                    .background(UnderdogTheme.colors.surface, shape = RoundedCornerShape(50))
                    .padding(12.dp),
                painter = painterResource(id = com.garvevel.android.designsystem.R.drawable.ic_close),
                colorFilter = ColorFilter.tint(UnderdogTheme.colors.icon),
                contentDescription = ""
            )
        }
    }

    item {
        Text(
            text = stringResource(R.string.alerts_title),
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.header
        )
    }

    // Items are built by index into alerts. An empty list leaves only the close icon and the
    // title.
    items(alerts.size) {
        val alert = alerts[it]
        // The 16dp gap comes before every card, including the first, so it also separates the
        // first card from the title.
        VerticalSpace(16.dp)
        AlertCard(alert, onAlertClick)
    }
}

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
            items(items = alerts.allAlerts().toList()) { alert ->
                AlertRow(
                    alert = alert,
                    onClick = onAlertClick,
                )
            }
        }
    }
}
