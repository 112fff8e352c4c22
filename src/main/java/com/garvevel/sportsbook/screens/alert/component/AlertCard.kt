/*
 * Draws one alert as a rounded card: a coloured banner strip, a title, a secondary message and,
 * when the alert has a primary button, a full-width button. A click hands the whole alert back to
 * the caller, which decides what happens.
 */
package com.garvevel.sportsbook.screens.alert.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.screens.alert.model.AlertDetails
import com.garvevel.sportsbook.ui.component.alert.UnderdogAlert
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun AlertCard(alertDetail: AlertDetails, onClickButton: (AlertDetails) -> Unit) {
    val shape = RoundedCornerShape(10.dp)
    Column(
        modifier = Modifier
            .background(UnderdogTheme.colors.background, shape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the top corners are rounded, so the banner matches the card's 10dp outer shape; the
        // background modifier draws that shape but does not clip children.
        UnderdogAlert(
            alertType = alertDetail.alertType,
            text = alertDetail.bannerText,
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        )
        VerticalSpace(16.dp)
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            text = alertDetail.title,
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.title
        )
        VerticalSpace(8.dp)
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            text = alertDetail.message,
            color = UnderdogTheme.colors.textSecondary,
            style = UnderdogTheme.typography.body
        )
        // Without a primary button, both the 24dp gap and the button are skipped, so the 16dp
        // bottom space follows the message directly.
        alertDetail.primaryButton?.let {
            VerticalSpace(24.dp)
            // The button's label comes from calling the button's text function during composition.
            UnderdogButton(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                type = it.buttonType,
                label = it.buttonText(),
                onClick = { onClickButton.invoke(alertDetail) }
            )
        }
        // This bottom space is always added, so the card keeps its bottom padding with or without
        // a button.
        VerticalSpace(16.dp)
    }
}
