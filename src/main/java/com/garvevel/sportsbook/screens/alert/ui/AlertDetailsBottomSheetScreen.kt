/*
 * Renders one AlertDetails as a bottom sheet: a severity icon, a centred title and message, then
 * optional secondary and primary buttons stacked at full width. The screen performs no action of
 * its own; each click hands the button's Cta to onAction. Because onAction does nothing by
 * default, callers must supply it for dismiss, retry or send-command to have any effect.
 */
package com.garvevel.sportsbook.screens.alert.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.BottomSheet
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.screens.alert.model.AlertDetails
import com.garvevel.sportsbook.screens.alert.model.AlertDetailsButton
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlertType
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun AlertDetailsBottomSheetScreen(
    modifier: Modifier = Modifier,
    alert: AlertDetails,
    onAction: (AlertDetailsButton.Cta) -> Unit = {},
) {
    BottomSheet(
        false,
        true
    ) {
        // The caller's modifier applies only to this column, and 16dp horizontal padding is added
        // to it; each child starts from a fresh Modifier.
        Column(
            modifier = modifier.padding(horizontal = 16.dp),
        ) {
            VerticalSpace(6.dp)
            Image(
                painter = painterResource(
                    when (alert.alertType) {
                        UnderdogAlertType.ERROR -> R.drawable.ic_error_alert
                        else -> R.drawable.ic_info_alert
                    }
                ),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            VerticalSpace(16.dp)
            Text(
                text = alert.title,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 8.dp),
                style = UnderdogTheme.typography.title,
                color = UnderdogTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
            )

            VerticalSpace(6.dp)
            // Shows the subtitle through its message alias, in the secondary text colour below the
            // title.
            Text(
                text = alert.message,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 8.dp),
                style = UnderdogTheme.typography.body,
                color = UnderdogTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            )

            // The secondary button is drawn before the primary, so the primary sits lowest. A null
            // button omits both the button and its 8dp spacer.
            alert.secondaryButton?.let { button ->
                VerticalSpace(8.dp)
                UnderdogButton(
                    modifier = Modifier.fillMaxWidth(),
                    type = button.buttonType,
                    label = button.buttonText(),
                    onClick = { onAction(button.cta) },
                )
            }

            alert.primaryButton?.let { button ->
                VerticalSpace(8.dp)
                UnderdogButton(
                    modifier = Modifier.fillMaxWidth(),
                    type = button.buttonType,
                    label = button.buttonText(),
                    onClick = { onAction(button.cta) },
                )
            }

            // A fixed 44dp gap follows the last element, whether or not any button was shown.
            VerticalSpace(44.dp)
        }
    }
}
