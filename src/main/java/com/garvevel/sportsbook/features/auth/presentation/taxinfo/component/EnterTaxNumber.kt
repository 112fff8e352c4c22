/*
 * Renders the tax-number input with action buttons that animate in once something has been typed.
 * The caller owns all state (the current digits, error text, loading and enabled flags) and gets
 * every edit, focus change and click back through the callbacks, so the field is fully controlled
 * from outside. One value, secondaryLabel, drives two things: the error text under the field and
 * whether the retry button appears.
 */
package com.garvevel.sportsbook.features.auth.presentation.taxinfo.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.inputfield.MaskVisualTransformation
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogValidationSensitiveInputField
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun EnterTaxNumber(
    modifier: Modifier,
    taxNumber: String,
    secondaryLabel: String?,
    isLoading: Boolean,
    isEnabled: Boolean,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit = {},
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // Captured here so that pressing Done on the keyboard drops focus from the field, which then
    // reaches onFocusChange as false through the field's onFocusChanged modifier.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The mask only changes how the text is shown. taxNumber keeps whatever the field reports,
        // and the 'X' placeholders in the pattern display it grouped 3-2-4 with dashes. Both
        // change hooks of the field are wired to the same onValueChange callback.
        UnderdogValidationSensitiveInputField(
            modifier = Modifier.fillMaxWidth().onFocusChanged { onFocusChange(it.isFocused) },
            hint = stringResource(R.string.tax_id_hint),
            title = stringResource(R.string.tax_id_hint),
            value = taxNumber,
            error = secondaryLabel,
            visualTransformation = MaskVisualTransformation("XXX-XX-XXXX", 'X'),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            onValueChange = onValueChange,
            onChange = onValueChange
        )

        // The buttons show as soon as taxNumber holds any non-whitespace character. An empty or
        // all-space value hides them, so clearing the field animates the whole button block out
        // with the theme's exit transition.
        AnimatedVisibility(
            modifier = Modifier.fillMaxWidth(),
            visible = taxNumber.isNotBlank(),
            enter = UnderdogTheme.animations.enterTransition,
            exit = UnderdogTheme.animations.exitTransition
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // isLoading and isEnabled reach only this primary button. The retry button below
                // is always enabled and never shows a loading state.
                UnderdogButton(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    type = UnderdogButtonType.SECONDARY,
                    label = stringResource(R.string.tax_info_button),
                    isLoading = isLoading,
                    enabled = isEnabled,
                    onClick = onPrimaryClick
                )
                // The retry button appears only while an error label is set and the block above is
                // visible. For example, a non-blank number with a non-null secondaryLabel shows
                // both buttons, while a null label shows only the primary one.
                if (secondaryLabel != null) {
                    UnderdogButton(
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        type = UnderdogButtonType.GHOST,
                        label = stringResource(R.string.login_sheet_button_retry),
                        onClick = onSecondaryClick
                    )
                }
            }
        }
    }
}
