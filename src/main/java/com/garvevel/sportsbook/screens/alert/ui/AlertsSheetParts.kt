/*
 * Composable pieces of the alerts bottom sheet: a close button at the end of its row, the themed
 * title, and alert rows that each put a spacer above a card. Colours and text style come from
 * UnderdogTheme, so they follow the current theme.
 */
package com.garvevel.sportsbook.screens.alert.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/** The alerts sheet's close button, at the end of its row. */
@Composable
internal fun AlertsBottomSheetScreenClose(onClick: () -> Unit) {
    // A full-width box with CenterEnd alignment puts the button at the right edge in left-to-right
    // layouts and at the left edge in right-to-left ones.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
        // Modifier order matters. clickable comes before size, so the whole 40dp circle is the tap
        // target. RoundedCornerShape(50) is 50 percent, which makes the background a circle. The
        // final 12dp padding leaves the icon 16dp across.
        Image(
            modifier = Modifier
                .clickable(onClick = onClick)
                .size(40.dp)
                .background(UnderdogTheme.colors.surface, shape = RoundedCornerShape(50))
                .padding(12.dp),
            painter = painterResource(id = com.garvevel.android.designsystem.R.drawable.ic_close),
            colorFilter = ColorFilter.tint(UnderdogTheme.colors.icon),
            contentDescription = ""
        )
    }
}

/**
 * The sheet's heading, in the header style and the primary text colour.
 */
@Composable
internal fun AlertsBottomSheetScreenTitle() {
    Text(
        text = stringResource(R.string.alerts_title),
        color = UnderdogTheme.colors.textPrimary,
        style = UnderdogTheme.typography.header
    )
}

/** One alert card, 16dp below the previous row. */
@Composable
internal fun AlertRow(alert: AlertDetails, onClick: (AlertDetails) -> Unit) {
    // The spacer comes first, so each row, the first one included, sits 16dp below whatever
    // precedes it.
    VerticalSpace(16.dp)
    AlertCard(alert, onClick)
}
