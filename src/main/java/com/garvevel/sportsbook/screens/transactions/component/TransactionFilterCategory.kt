/*
 * Shows a clickable filter row with a label on the left and a checkmark on the right that fades in
 * when the row is selected and out when it is not.
 */
package com.garvevel.sportsbook.screens.transactions.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.extensions.clickableWithoutRipple
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun TransactionFilterCategory(
    text: String,
    onClick: () -> Unit = {},
    isSelected: Boolean,
    modifier: Modifier = Modifier
) {
    // The whole row is the click target and has no ripple, so a tap anywhere on it calls onClick.
    Row(
        modifier = modifier.clickableWithoutRipple(onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Animates between 0 and 1 whenever isSelected flips instead of switching at once.
        val checkmarkAlpha by animateFloatAsState(targetValue = if (isSelected) 1f else 0f, label = "checkmarkAlpha")
        Text(
            text = text,
            style = UnderdogTheme.typography.label.copy(color = UnderdogTheme.colors.labelText)
        )
        // The weighted spacer takes the free width, which pushes the checkmark to the row's end
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        // The icon stays in the layout at alpha 0 rather than being removed, so the row keeps the
        // same size when selection toggles; it has no content description.
        Icon(
            modifier = Modifier
                .size(20.dp)
                .alpha(checkmarkAlpha),
            painter = painterResource(R.drawable.ic_check),
            contentDescription = null,
            tint = UnderdogTheme.colors.checkmarkTint
        )
    }
}
