/*
 * Renders the bet slip alerts bottom sheet in one of two layouts, chosen by the size of the list.
 * Exactly one alert gets a centred icon, title, message and up to two full-width buttons. Any
 * other count gets a close icon, a heading and a lazy list of alert cards. Every tap goes through
 * the single onClickButton callback: null stands for the close icon, and otherwise the tapped
 * AlertDetailsButton is passed.
 */
package com.garvevel.sportsbook.screens.betslip.alerts.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.extensions.bottomSheetPadding
import com.garvevel.sportsbook.core.ui.composables.BottomSheet
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.screens.alert.component.AlertCard
import com.garvevel.sportsbook.screens.alert.model.AlertDetails
import com.garvevel.sportsbook.screens.alert.model.AlertDetailsButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Wraps the content in BottomSheet and picks the layout. Both children are ColumnScope extensions,
 * so they can only be called inside the Column built here.
 */
@Composable
fun BetSlipAlertsBottomSheet(
    alertDetails: List<AlertDetails>,
    onClickButton: (button: AlertDetailsButton?) -> Unit,
) {
    BottomSheet {
        Column(
            modifier = Modifier
                .then(
                    // several alerts scroll inside the sheet
                    if (alertDetails.size > 1) {
                        // The interop connection lets scrolling in the inner list cooperate with a
                        // View-based nested-scroll parent, and fillMaxSize lets the column take
                        // the height the sheet offers.
                        Modifier
                            .nestedScroll(rememberNestedScrollInteropConnection())
                            .fillMaxSize()
                    } else {
                        // One alert, or none, leaves the column wrapping its content without
                        // nested scrolling.
                        Modifier
                    },
                )
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The check is for exactly one alert, so an empty list falls through to the
            // multiple-alert layout and shows only the close icon and the heading.
            if (alertDetails.size == 1) {
                SingleAlertDetailsBottomSheet(alertDetails.first(), onClickButton)
            } else {
                MultipleAlertDetailsBottomSheet(alertDetails, onClickButton)
            }
        }
    }
}

/**
 * Layout for several alerts: a close icon aligned to the end, a heading, then one card per alert.
 */
@Composable
fun ColumnScope.MultipleAlertDetailsBottomSheet(
    alertDetails: List<AlertDetails>,
    onClickButton: (button: AlertDetailsButton?) -> Unit,
) {
    // Modifier order matters here. The top padding sits outside the tap target, and the 40dp
    // circle is both clickable and filled. The inner 12dp padding leaves a 40 - 2 × 12 = 16dp
    // icon. A tap reports null, which is the close signal.
    Image(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "",
        modifier = Modifier
            .padding(top = 16.dp)
            .clickable { onClickButton(null) }
            .size(40.dp)
            .background(UnderdogTheme.colors.surfaceSecondary, CircleShape)
            .padding(12.dp)
            .align(Alignment.End),
        colorFilter = ColorFilter.tint(UnderdogTheme.colors.iconPrimary),
    )

    Text(
        text = stringResource(R.string.primary_book_alert),
        modifier = Modifier.align(Alignment.Start),
        style = UnderdogTheme.typography.subtitle,
        color = UnderdogTheme.colors.textPrimary,
    )

    LazyColumn(
        modifier = Modifier
            .padding(bottom = 44.dp)
            .bottomSheetPadding(),
    ) {
        // Each alert becomes its own lazy item with a 16dp gap above its card. A card tap forwards
        // the primaryButton of the value AlertCard passes back.
        alertDetails.forEach { details ->
            item {
                VerticalSpace(16.dp)
                AlertCard(details) { onClickButton(it.primaryButton) }
            }
        }
    }
}

/**
 * Layout for a single alert, with everything centred. Each button is drawn only when its
 * AlertDetailsButton is non-null.
 */
@Composable
fun ColumnScope.SingleAlertDetailsBottomSheet(
    alertDetails: AlertDetails,
    onClickButton: (button: AlertDetailsButton?) -> Unit,
) {
    VerticalSpace(6.dp)
    Image(
        painter = painterResource(R.drawable.primary_book_alert_icon),
        contentDescription = "",
        modifier = Modifier.align(Alignment.CenterHorizontally),
    )
    VerticalSpace(16.dp)
    Text(
        text = alertDetails.title,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 8.dp),
        textAlign = TextAlign.Center,
        color = UnderdogTheme.colors.textPrimary,
        style = UnderdogTheme.typography.title,
    )
    VerticalSpace(6.dp)
    Text(
        text = alertDetails.message,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 8.dp),
        textAlign = TextAlign.Center,
        color = UnderdogTheme.colors.textSecondary,
        style = UnderdogTheme.typography.body,
    )
    // The primary button sits 24dp below the message and reports alertDetails.primaryButton, the
    // same object bound to button here.
    alertDetails.primaryButton?.let { button ->
        VerticalSpace(24.dp)
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(),
            type = button.buttonType,
            label = button.buttonText(),
            onClick = { onClickButton(alertDetails.primaryButton) },
        )
    }
    // The secondary button follows 8dp below. With no primary button, it sits 8dp under the
    // message instead.
    alertDetails.secondaryButton?.let { button ->
        VerticalSpace(8.dp)
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(),
            type = button.buttonType,
            label = button.buttonText(),
            onClick = { onClickButton(alertDetails.secondaryButton) },
        )
    }
    VerticalSpace(44.dp)
}
