/*
 * Renders the withdrawal-method picker: a card with a heading, a paper check/ACH option, and a
 * PayPal option shown only when the state has PayPal enabled. No selection is held here. Each
 * option compares the state's selectedWithdrawalMethod with its own WithdrawalMethod value and
 * reports taps upward through onMethodSelected, so the highlighted radio changes only once the
 * caller supplies a new state. Both option cards share the same row layout and radio colors, and
 * differ only in showing a text label or the PayPal logo on the left.
 */
package com.garvevel.sportsbook.screens.withdrawal.methods.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.withdrawal.methods.WithdrawalMethodsViewModel
import com.garvevel.sportsbook.screens.withdrawal.methods.model.WithdrawalMethod
import com.garvevel.sportsbook.ui.component.card.UnderdogDisplayCard
import com.garvevel.sportsbook.ui.extensions.clickableRipple
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Accepts only the Success variant of the UI state, so callers must settle any other state before
 * composing this card.
 */
@Composable
fun WithdrawalMethodsCard(
    modifier: Modifier = Modifier,
    state: WithdrawalMethodsViewModel.WithdrawalMethodsUiState.Success,
    onMethodSelected: (WithdrawalMethod) -> Unit,
) {
    UnderdogDisplayCard(
        modifier = modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = stringResource(R.string.withdrawal_choose_your_method),
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                style = UnderdogTheme.typography.label,
                color = UnderdogTheme.colors.textPrimary
            )
            
            // The check/ACH option is always listed. Its radio is filled only when the selection
            // equals CHECK_ACH, so a state selecting PAYPAL leaves it empty.
            WithdrawalMethodCard(
                label = stringResource(R.string.withdrawal_method_paper_check_ach),
                selected = (state.selectedWithdrawalMethod == WithdrawalMethod.CHECK_ACH),
                onClick = { onMethodSelected(WithdrawalMethod.CHECK_ACH) }
            )

            // With PayPal disabled the option is not composed at all, so it cannot be shown or
            // tapped even if the state's selection is PAYPAL.
            if (state.isPayPalEnabled) {
                PayPalWithdrawalMethodCard(
                    selected = (state.selectedWithdrawalMethod == WithdrawalMethod.PAYPAL),
                    onClick = { onMethodSelected(WithdrawalMethod.PAYPAL) }
                )
            }
        }
    }
}

@Composable
fun WithdrawalMethodCard(
    modifier: Modifier = Modifier,
    label: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The card's click modifier and the radio button both invoke the same onClick, so a tap
    // anywhere in the row reports this method.
    UnderdogDisplayCard(
        modifier = modifier
            .fillMaxWidth()
            .clickableRipple(onClick = {
                onClick()
            })
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = label,
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.label
            )

            // The three colors are passed by position to Material's RadioButtonDefaults.colors,
            // filling the selected, unselected and disabled slots in that order.
            RadioButton(
                selected = selected,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(
                    UnderdogTheme.colors.selectedControl,
                    UnderdogTheme.colors.unselectedControl,
                    UnderdogTheme.colors.unselectedControl
                )
            )
        }
    }
}

/**
 * Unlike WithdrawalMethodCard it takes no modifier parameter, so its width and click behaviour are
 * fixed inside this function.
 */
@Composable
fun PayPalWithdrawalMethodCard(
    selected: Boolean,
    onClick: () -> Unit
) {
    UnderdogDisplayCard(
        modifier = Modifier
            .fillMaxWidth()
            .clickableRipple(onClick = {
                onClick()
            })
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The logo takes the place of a text label, and its content description gives screen
            // readers a name for the option.
            Image(
                painter = painterResource(id = R.drawable.paypal_logo),
                contentDescription = "PayPal logo"
            )

            RadioButton(
                selected = selected,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(
                    UnderdogTheme.colors.selectedControl,
                    UnderdogTheme.colors.unselectedControl,
                    UnderdogTheme.colors.unselectedControl
                )
            )
        }
    }
}
