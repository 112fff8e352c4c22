/*
 * Draws a dialog panel with a centred title and message, a full-width confirm button and, when
 * cancelText is given, a second button below it. Clicks go straight to onConfirm and onCancel, and
 * the screen itself keeps no state.
 */
package com.garvevel.sportsbook.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun UnderdogDialogScreen(
    modifier:Modifier,
    title:String,
    message:String,
    confirmText:String,
    onConfirm: () -> Unit,
    cancelText:String? = null,
    onCancel: () -> Unit = {}
) {
    // Only the top two corners are rounded, at 12dp, while the bottom corners stay square, and the
    // clip bounds the surface's background drawing to that shape.
    Surface(

        modifier = modifier.clip(
            RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp
            )
        ),
        color = UnderdogTheme.colors.surface,

        ) {
        // spacedBy puts 16dp between every pair of children, the trailing Spacer included, so the
        // gap below the last button is 16 + 16 = 32dp, while the title's top padding gives 16dp
        // above.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Title and message both fill the width, so TextAlign.Center centres them within the
            // panel even though the Column aligns children to the start.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = title,
                style = UnderdogTheme.typography.headlineSmall.copy(color = UnderdogTheme.colors.primaryText),
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = message,
                style = UnderdogTheme.typography.bodyMedium.copy(color = UnderdogTheme.colors.primaryText),
                textAlign = TextAlign.Center
            )

            //secondary
            UnderdogButton(
                modifier = Modifier
                    .fillMaxWidth(),
                label = confirmText,
                type = UnderdogButtonType.SECONDARY,
                onClick = { onConfirm() },
            )

            // With cancelText null no cancel button is drawn and onCancel, which defaults to a
            // no-op, is never called; the confirm button above uses the SECONDARY type and this
            // one TERTIARY.
            cancelText?.let {
                UnderdogButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    label = cancelText,
                    type = UnderdogButtonType.TERTIARY,
                    onClick = { onCancel() },
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }


    }
}
