/*
 * Draws a rounded, bordered card showing a wallet's total, bonus and withdrawable amounts, with an
 * info icon and optional deposit and withdraw buttons. UnderdogBalanceCard is the read-only entry
 * point: it passes the display state and the info callback to UnderdogBalanceCardContent with the
 * buttons hidden and no-op click handlers. The content composable lays out a header row, then the
 * total, then two equal-width UnderdogBalanceText columns for the bonus and withdrawable amounts.
 * Any empty amount string is replaced by the empty_dollar_amount resource, so a blank value never
 * renders as nothing.
 */
package com.garvevel.sportsbook.ui.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.wallet.ui.BalanceDisplayState
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Buttons are hidden here, so the two empty click lambdas are never reached. openInfoSheet is
 * passed by position as the last argument.
 */
@Composable
fun UnderdogBalanceCard(balanceDisplayState: BalanceDisplayState, openInfoSheet: () -> Unit) {
    UnderdogBalanceCardContent(
        balanceDisplayState = balanceDisplayState,
        showAddMoneyButtons = false,
        onDepositClicked = {},
        onWithdrawalClicked = {},
        openInfoSheet
    )
}

/**
 * The caller decides whether the deposit and withdraw row appears. The click callbacks run only
 * from taps.
 */
@Composable
fun UnderdogBalanceCardContent(
    balanceDisplayState: BalanceDisplayState,
    showAddMoneyButtons: Boolean,
    onDepositClicked: () -> Unit,
    onWithdrawalClicked: () -> Unit,
    openInfoSheet: () -> Unit
) {
    // Background and border use the same 16dp shape, so the fill matches the outline. Padding
    // comes last, so it insets the content inside the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = UnderdogTheme.colors.surface,
                shape = RoundedCornerShape(16.dp)
            )
            .border(
                width = 2.dp,
                color = UnderdogTheme.colors.border,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(id = R.string.balance_card_balance),
                style = UnderdogTheme.typography.labelStyle,
                color = UnderdogTheme.colors.primaryText
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Clipping to a 50 percent rounded shape before clickable makes the 16dp icon's press
            // ripple circular rather than square.
            Image(
                painter = painterResource(id = R.drawable.ic_info_circle),
                contentDescription = "info",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(16.dp)
                    .clip(RoundedCornerShape(50))
                    .clickable { openInfoSheet() },
                colorFilter = ColorFilter.tint(UnderdogTheme.colors.iconTint)
            )
        }

        // The total uses the caption style, unlike the value style of the two breakdown amounts.
        // An empty string shows the empty_dollar_amount text instead.
        Text(
            text = balanceDisplayState.amountStringTotal.ifEmpty {
                stringResource(R.string.empty_dollar_amount)
            },
            style = UnderdogTheme.typography.captionStyle,
            color = UnderdogTheme.colors.secondaryText
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both columns take weight 1f, so the row splits in half whatever the string lengths.
            UnderdogBalanceText(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.balance_card_bonus_balance_label),
                body = balanceDisplayState.amountStringBonus
            )

            UnderdogBalanceText(
                modifier = Modifier.weight(1f),
                title = stringResource(id = R.string.balance_card_withdrawable),
                body = balanceDisplayState.amountStringWithdraw
            )
        }

        // The spacer sits inside the condition, so the card has no trailing gap when the buttons
        // are hidden.
        if (showAddMoneyButtons) {
            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Only the first button gets end padding, which gives a 12dp gap between the two
                // equal-weight buttons. Because padding follows weight, the gap comes out of this
                // button's half.
                UnderdogButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 12.dp),
                    type = UnderdogButtonType.PRIMARY,
                    label = stringResource(R.string.balance_card_add_money_label),
                    onClick = onDepositClicked
                )

                UnderdogButton(
                    modifier = Modifier.weight(1f),
                    type = UnderdogButtonType.TERTIARY,
                    label = stringResource(R.string.balance_card_withdraw_money_label),
                    onClick = onWithdrawalClicked
                )
            }
        }
    }
}

/**
 * Shared by the bonus and withdrawable columns: a label over a value, with its width set by the
 * caller's modifier, such as the Row weight the card passes.
 */
@Composable
fun UnderdogBalanceText(
    title: String,
    body: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = UnderdogTheme.typography.labelStyle,
            color = UnderdogTheme.colors.primaryText
        )
        // ifEmpty reads the resource only when body is empty, so a blank amount shows the same
        // placeholder as the total.
        Text(
            text = body.ifEmpty { stringResource(R.string.empty_dollar_amount) },
            style = UnderdogTheme.typography.valueStyle,
            color = UnderdogTheme.colors.secondaryText
        )
    }
}
