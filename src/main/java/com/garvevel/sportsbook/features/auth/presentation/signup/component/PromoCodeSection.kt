/*
 * Renders the promo code block of the sign-up form: a validation input field, a hint line and an
 * apply button stacked in a Column. All text and the enabled flag come from the caller, and the
 * three callbacks are passed through untouched, so the section keeps no state of its own. The Done
 * key on the keyboard only clears focus through LocalFocusManager and triggers no callback.
 */
package com.garvevel.sportsbook.features.auth.presentation.signup.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogValidationInputField
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun PromoCodeSection(
    modifier: Modifier,
    promoCode: String = "",
    errorMessage: String? = null,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = { },
    onValidate: (String) -> Unit = { },
    onClick: () -> Unit = { },
) {
    Column(modifier = modifier) {
        val focusManager = LocalFocusManager.current
        // The names cross here: the caller's onValueChange is passed as the field's onChange, and
        // onValidate is passed as the field's onValueChange. The same label string fills both of
        // the first two text arguments.
        UnderdogValidationInputField(
            Modifier.fillMaxWidth(),
            stringResource(R.string.promo_code_label),
            stringResource(R.string.promo_code_label),
            promoCode,
            enabled,
            errorMessage,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            onChange = onValueChange,
            onValueChange = onValidate,
        )
        // The hint sits 12dp under the field and spans the full width.
        Text(
            text = stringResource(R.string.promo_code_hint),
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            color = UnderdogTheme.colors.textSecondary,
            style = UnderdogTheme.typography.caption,
        )
        // Shares the enabled flag with the input field and never shows a loading state, since
        // isLoading is fixed to false.
        UnderdogButton(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            type = UnderdogButtonType.TERTIARY,
            label = stringResource(R.string.promo_code_apply),
            enabled = enabled,
            isLoading = false,
            onClick = onClick,
        )
    }
}

@Preview
@Composable
private fun PromoCodeSectionPreview() {
    // Uses every default: an empty code, no error, enabled, and callbacks that do nothing.
    PromoCodeSection(Modifier.fillMaxWidth())
}
