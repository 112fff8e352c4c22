/*
 * Shows a full-width card holding one email input for the withdrawal screen, driven entirely by a
 * WithdrawalScreenState.FieldState. The field reads its text and error from that state and passes
 * edits and validation requests out through callbacks. The caller owns the state and must update
 * it. A private preview lambda stacks a valid and an invalid instance.
 */
package com.garvevel.sportsbook.screens.withdrawal.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.withdrawal.model.WithdrawalScreenState
import com.garvevel.sportsbook.ui.component.card.UnderdogDisplayCard
import com.garvevel.sportsbook.ui.legacy.ValidationInputField
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The field is stateless: typed text goes only to onEmailUpdated, so nothing changes on screen
 * until the caller writes a new emailState.value back.
 */
@Composable
fun EmailCard(
    modifier: Modifier = Modifier,
    emailState: WithdrawalScreenState.FieldState,
    enabled: Boolean,
    label: String = "Email",
    onEmailUpdated: (String) -> Unit,
    onValidationRequested: (String) -> Unit,
) {
    // The caller's modifier is applied to the card only; the inner Column starts from a fresh Modifier.
    UnderdogDisplayCard(modifier = modifier.fillMaxWidth()) {
        // Together with the field's 16dp vertical padding below, this 16dp horizontal padding
        // gives the input an even 16dp inset on every side of the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // Error styling depends only on errorMessage being non-null; the state's valid flag is
            // not read here.
            ValidationInputField(
                modifier = Modifier.padding(vertical = 16.dp),
                enabled = enabled,
                text = emailState.value,
                onTextChanged = { onEmailUpdated(it) },
                supportingText = emailState.errorMessage,
                label = label,
                hintText = stringResource(id = R.string.email_hint),
                textStyle = UnderdogTheme.typography.inputText.copy(color = UnderdogTheme.colors.inputTextColor),
                validationRequested = onValidationRequested,
                isError = emailState.errorMessage != null,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            )
        }
    }
}

// Preview content: a valid and an invalid email card stacked in a column.
private val emailCardPreview: @Composable () -> Unit = {
    Column {
        // With errorMessage null, isError is false, so this card shows the normal style with no
        // supporting text.
        EmailCard(
            enabled = false,
            emailState = WithdrawalScreenState.FieldState(
                value = "tester@example.com",
                errorMessage = null,
                valid = true,
            ),
            onEmailUpdated = {},
            onValidationRequested = {},
        )
        // Keeps the two preview cards 16dp apart.
        Spacer(modifier = Modifier.size(16.dp))
        // Setting errorMessage makes isError true and shows "Invalid email" as the supporting
        // text.
        EmailCard(
            enabled = false,
            emailState = WithdrawalScreenState.FieldState(
                value = "tester@",
                valid = false,
                errorMessage = "Invalid email",
            ),
            onEmailUpdated = {},
            onValidationRequested = {},
        )
    }
}
