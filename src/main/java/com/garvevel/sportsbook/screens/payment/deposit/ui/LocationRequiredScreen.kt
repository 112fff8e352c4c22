/*
 * Draws a sheet asking the user to allow location before a deposit: a handle, a title, a centred
 * description and two full-width buttons stacked in one column. The confirm button's label is
 * built from depositAmount and calls deposit, and the cancel button calls dismiss. Neither action
 * runs during composition, only from a click.
 */
package com.garvevel.sportsbook.screens.payment.deposit.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.GrabbyHandle
import com.garvevel.sportsbook.screens.payment.deposit.LocationRequiredDialogAction
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun DepositLocationRequired(
    depositAmount: String,
    deposit: LocationRequiredDialogAction,
    dismiss: LocationRequiredDialogAction
) {
    // The modifiers apply in order, so the rounded top-cornered background covers the full size
    // before any padding. Content therefore sits 16dp in from the sides and 12dp above the bottom
    // while the background reaches the edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = UnderdogTheme.colors.surface,
                shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp)
            )
            .padding(horizontal = 16.dp)
            .padding(bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The handle's top and bottom padding set the gap above the title.
        GrabbyHandle(Modifier.padding(top = 6.dp, bottom = 22.dp))
        Text(
            text = stringResource(R.string.payment_deposit_chicane_location_title),
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.title,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.payment_deposit_chicane_location_description),
            color = UnderdogTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = UnderdogTheme.typography.body,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // depositAmount goes into the string resource as a format argument and is shown as given,
        // with no formatting here.
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.payment_deposit_chicane_location_enabled, depositAmount),
            onClick = { deposit() }
        )
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(),
            type = UnderdogButtonType.TERTIARY,
            label = stringResource(R.string.common_cancel),
            onClick = { dismiss() }
        )
    }
}
