/*
 * Draws a clickable, rounded, top-bordered row showing a cash icon, the balance text and a right
 * chevron, and calls onClick when tapped.
 */
package com.garvevel.sportsbook.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.extensions.underdogTopBorder
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun BalanceButton(
    balance: String,
    onClick: () -> Unit
) {
    // Height and padding come after clickable, so the whole 36 dp row, its 16 dp side padding
    // included, responds to taps.
    Row(
        modifier = Modifier
            .underdogTopBorder()
            .backgroundAndClip(
                color = UnderdogTheme.colors.buttonBackground,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable { onClick() }
            .height(36.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both icons are tinted with the theme icon color rather than keeping the drawable's own
        // color.
        Image(
            painterResource(R.drawable.ic_user_cash_16),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterVertically),
            colorFilter = ColorFilter.tint(UnderdogTheme.colors.iconTint)
        )

        // Only an empty balance falls back to the localized cash label; "12.50" is shown as given,
        // and a blank "  " is not replaced.
        val balanceText = balance.ifEmpty { stringResource(id = R.string.cash) }

        Text(
            text = balanceText,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.buttonText
        )

        // Leaves 4 dp between the text and the chevron; the cash icon and the text have no gap.
        Spacer(modifier = Modifier.width(4.dp))

        Image(
            painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterVertically),
            colorFilter = ColorFilter.tint(UnderdogTheme.colors.iconTint)
        )
    }

}
