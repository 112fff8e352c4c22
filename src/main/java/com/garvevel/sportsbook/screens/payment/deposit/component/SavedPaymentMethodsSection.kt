/*
 * Renders a card that lists the user's saved deposit methods, bank accounts and credit cards, each
 * as a selectable row with a radio button. SavedPaymentMethodsSection decides what to draw from
 * depositTypesState: a spinner while loading, then one row per saved method whose deposit type is
 * enabled. No selection state is kept here. Each row compares its paymentMethodId with
 * selectedAccountId and reports taps through onAccountSelected, so the caller must update
 * selectedAccountId before the highlighted row changes.
 */
package com.garvevel.sportsbook.screens.payment.deposit.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.CoilImageDefaults
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.data.payment.domain.model.SavedBankAccount
import com.garvevel.sportsbook.data.payment.domain.model.SavedCreditCard
import com.garvevel.sportsbook.data.payment.domain.model.SavedPaymentModel
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositType
import com.garvevel.sportsbook.screens.payment.deposit.model.DepositTypesState
import com.garvevel.sportsbook.ui.component.card.UnderdogDisplayCard
import com.garvevel.sportsbook.ui.component.indicator.ProgressIndicator
import com.garvevel.sportsbook.ui.extensions.clickableRipple
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Draws one bank-account row: a remote bank logo, the name with its last digits, a fixed caption
 * and a radio button. A tap on the card and a tap on the radio button both call the same onClick,
 * so either one produces a single selection event.
 */
@Composable
fun SavedBankAccountItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    account: SavedBankAccount,
    onClick: () -> Unit
) {
    UnderdogDisplayCard(
        modifier = modifier.fillMaxWidth().clickableRipple(onClick = onClick),
    ) {
        Row(
            modifier = modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The logo URL is built from account.bankId, so the icon shown depends on a remote
            // image existing for that id. The image is drawn at a fixed 42dp square.
            CoilImageDefaults(
                imageSource = ImageSource.RemoteImageSource(
                    imageUrl = "https://paywithmybank.com/start/assets/institutions/icons/${account.bankId}.png",
                ),
                contentDescription = "bank icon",
                modifier = Modifier.size(42.dp)
            )
            Column(
                modifier = modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Joins the bank name, a space, an asterisk and the last digits, so last digits
                // "1234" end the line with " *1234".
                Text(
                    text = "${account.bankName} *${account.lastDigits}",
                    color = UnderdogTheme.colors.textPrimary,
                    style = UnderdogTheme.typography.title,
                )

                // Every bank account shows this same caption, whatever the account.
                Text(
                    text = stringResource(R.string.text_instant_payments),
                    color = UnderdogTheme.colors.textPrimary,
                    style = UnderdogTheme.typography.caption,
                )
            }
            // The weighted Spacer takes all leftover row width and pushes the radio button to the
            // end edge. SpaceBetween then has no free space left to share out.
            Spacer(modifier = modifier.weight(1f))
            RadioButton(
                selected = selected,
                onClick = onClick,
                colors = RadioButtonDefaults.colors(
                    selectedColor = UnderdogTheme.colors.selectionActive,
                    unselectedColor = UnderdogTheme.colors.selectionInactive,
                    disabledColor = UnderdogTheme.colors.selectionInactive
                ),
            )
        }
    }
}

/**
 * Credit-card version of the bank row, with no image. Taps on the card and on the radio button
 * both call onSelect.
 */
@Composable
fun SavedCreditCardItem(
    card: SavedCreditCard,
    selected: Boolean,
    onSelect: () -> Unit
) {
    UnderdogDisplayCard(
        modifier = Modifier.fillMaxWidth().clickableRipple(onClick = onSelect),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title line is the network, four literal asterisks, then paddedLastDigits.
                Text(
                    text = "${card.network} **** ${card.paddedLastDigits}",
                    color = UnderdogTheme.colors.textPrimary,
                    style = UnderdogTheme.typography.title,
                )

                // Expiration month and year are inserted exactly as given and joined by a slash,
                // with no padding added here. Any zero padding must already be present in those
                // values.
                Text(
                    text = "${card.holderName} • Expires ${card.expirationMonth}/${card.expirationYear}",
                    color = UnderdogTheme.colors.textPrimary,
                    style = UnderdogTheme.typography.caption,
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            RadioButton(
                selected = selected,
                onClick = onSelect,
                colors = RadioButtonDefaults.colors(
                    selectedColor = UnderdogTheme.colors.selectionActive,
                    unselectedColor = UnderdogTheme.colors.selectionInactive,
                    disabledColor = UnderdogTheme.colors.selectionInactive
                ),
            )
        }
    }
}

@Composable
fun SavedPaymentMethodsSection(
    modifier: Modifier = Modifier,
    depositTypesState: DepositTypesState,
    selectedAccountId: String?,
    bankAccounts: List<SavedBankAccount>,
    creditCards: List<SavedCreditCard>,
    onAccountSelected: (SavedPaymentModel) -> Unit
) {
    UnderdogDisplayCard(
        modifier = Modifier.fillMaxWidth()
    ) {
        // spacedBy puts 8dp between the header, the spinner and each row.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.text_saved_payment_methods),
                modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
                color = UnderdogTheme.colors.textPrimary,
                style = UnderdogTheme.typography.title,
            )

            // In Loading, only the header and a spinner appear. In Complete, rows are filtered by
            // the enabled deposit types.
            when (val state = depositTypesState) {
                is DepositTypesState.Loading -> {
                    // align centers the spinner horizontally and overrides the Column's Start
                    // alignment for this child only.
                    ProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 16.dp)
                            .size(64.dp)
                    )
                }

                is DepositTypesState.Complete -> {
                    val enabledDepositTypes = state.enabledDepositTypes

                    // Saved bank accounts are hidden whenever GARVEVIO is not enabled, even if the
                    // list is non-empty. An empty list shows only the header.
                    if (enabledDepositTypes.contains(DepositType.GARVEVIO)) {
                        // Rows keep the list order, and all bank accounts come before any cards.
                        // Selection works by id equality, so two saved methods that share a
                        // paymentMethodId are both highlighted. A null selectedAccountId
                        // highlights only rows whose id is also null.
                        bankAccounts.forEach { account ->
                            SavedBankAccountItem(
                                selected = account.paymentMethodId == selectedAccountId,
                                account = account,
                                onClick = {
                                    onAccountSelected(account)
                                }
                            )
                        }
                    }
                    // Cards follow the same gating rule keyed on PAYSAFE. If GARVEVIO is enabled
                    // without PAYSAFE, only bank rows appear. If neither type is enabled, only the
                    // header is shown.
                    if (enabledDepositTypes.contains(DepositType.PAYSAFE)) {
                        creditCards.forEach { card ->
                            SavedCreditCardItem(
                                card = card,
                                selected = card.paymentMethodId == selectedAccountId,
                                onSelect = {
                                    onAccountSelected(card)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
