/*
 * Shows a deposit amount card that stacks, inside a full-width card and a padded column, a
 * dollar-prefixed numeric input, an optional row of preset amount buttons and an optional
 * wagering-unavailable bar. State is hoisted: the field displays the caller's amount and reports
 * edits through onAmountChange, and taps on preset buttons go to onAmountOptionSelected. The
 * caller must change amount or the options' selected flags itself before the card shows a change.
 * The optional sections appear only when their nullable inputs are non-null.
 */
package com.garvevel.sportsbook.screens.payment.deposit.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.payment.deposit.model.AmountOption
import com.garvevel.sportsbook.ui.component.WageringUnavailableBar
import com.garvevel.sportsbook.ui.component.card.UnderdogDisplayCard
import com.garvevel.sportsbook.ui.legacy.ValidationInputField
import com.garvevel.sportsbook.ui.legacy.button.SelectionButton
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Because enabled defaults to false, the input field is disabled unless the caller passes true.
 */
@Composable
fun AmountCard(
    amount: String?,
    label: String,
    enabled: Boolean = false,
    onAmountChange: (String) -> Unit,
    balance: String? = null,
    amountOptions: List<AmountOption>? = null,
    onAmountOptionSelected: (AmountOption) -> Unit = {},
    wageringUnavailableMessage: String? = null,
    onWageringUnavailableClick: (() -> Unit)? = null,
) {
    UnderdogDisplayCard(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // A null amount shows as empty text. A non-null balance raises maxLines from 5 to 6
            // and sets the hint to "Balance: " plus the balance; otherwise the hint is empty. The
            // error state is fixed off and the validation callback does nothing.
            ValidationInputField(
                text = amount.orEmpty(),
                label = label,
                supportingText = stringResource(id = R.string.eligibility_tier_1_payment_placeholder),
                enabled = enabled,
                textStyle = UnderdogTheme.typography.paragraphLarge.copy(color = UnderdogTheme.colors.textPrimary),
                labelStyle = UnderdogTheme.typography.paragraph.copy(color = UnderdogTheme.colors.textSecondary),
                maxLines = if (balance != null) 6 else 5,
                onTextChanged = onAmountChange,
                rowContentOne = { Text(text = "$") },
                validationRequested = {},
                isError = false,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                hintText = if (balance != null) "Balance: %s".format(balance) else "",
            )
            // run executes only for a non-null list, so an empty list still adds the 24dp spacer
            // and an empty row.
            amountOptions?.run {
                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    forEach {
                        // weight(1f) splits the row evenly, so with four options each button gets
                        // a quarter of the width left after three 6dp gaps (18dp). The label is
                        // "$" followed by the option's value.
                        SelectionButton(
                            selected = it.selected,
                            text = buildString {
                                append("$")
                                append(it.value)
                            },
                            modifier = Modifier
                                .weight(1f),
                            onClick = { onAmountOptionSelected(it) },
                        )
                    }
                }
            }
            // The message text is passed as the bar's date, and a null click callback becomes a
            // no-op.
            wageringUnavailableMessage?.run {
                Spacer(modifier = Modifier.height(24.dp))
                WageringUnavailableBar(
                    date = this,
                    onClick = onWageringUnavailableClick ?: {},
                )
            }
            // Matches the 16dp top spacer so the content sits evenly inside the card.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
