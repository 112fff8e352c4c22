package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The wager amount field: a decimal keyboard, leading zeros dropped, and the validation error's
 * message under the field. A typed amount above wagerLimit is not taken.
 */
@Composable
fun UnderdogWagerInputField(
    value: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onValueChange: (TextFieldValue?) -> Unit,
    wagerLimit: Long,
    error: ValidationError?,
) {
    UnderdogInputField(
        modifier = modifier,
        label = "",
        value = value,
        enabled = enabled,
        helperText = error?.messageProvider?.invoke(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        onValueChange = { text ->
            if ((text.toBigDecimalOrNull() ?: 0.toBigDecimal()) <= wagerLimit.toBigDecimal()) {
                onValueChange(TextFieldValue(text).sanitizeWagerInput())
            }
        },
    )
}
