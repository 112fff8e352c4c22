/*
 * Wraps UnderdogInputField so every keystroke goes straight to onChange, while onValueChange fires
 * only after the value has held still for delayMillis. The effect keyed on value restarts on each
 * change, cancelling any pending wait. A remembered flag set on the first edit lets a field the
 * user has emptied still be reported.
 */
package com.garvevel.sportsbook.ui.component.inputfield

import androidx.annotation.DrawableRes
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.delay

@Composable
fun UnderdogValidationInputField(
    modifier: Modifier,
    title: String,
    hint: String,
    value: String,
    enabled: Boolean,
    error: String?,
    maxLength: Int? = null,
    @DrawableRes iconRes: Int? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = Int.MAX_VALUE,
    delayMillis: Long = 800,
    onChange: (String) -> Unit,
    onValueChange: (String) -> Unit = { },
    onClick: () -> Unit = {}
) {
    // Stays false until the inner field reports an edit; it survives recomposition but resets if
    // the field leaves composition.
    val isFieldBlurred = remember { mutableStateOf(false) }

    // Validate only after the value has stayed unchanged for delayMillis.
    LaunchedEffect(value) {
        // A blank value is skipped until the user has edited, so an untouched empty field is not
        // validated on first show; clearing "ab" to "" still gets reported.
        if (isFieldBlurred.value || value.isNotEmpty()) {
            // With the default 800 ms, typing at 0 ms and again at 500 ms cancels the first wait,
            // so one report happens at 1300 ms.
            delay(delayMillis)
            onValueChange(value)
        }
    }

    // A null maxLength becomes Int.MAX_VALUE, so no limit is passed down.
    UnderdogInputField(
        modifier = modifier,
        label = title,
        placeholder = hint,
        value = value,
        maxLines = maxLines,
        enabled = enabled,
        maxLength = maxLength ?: Int.MAX_VALUE,
        iconRes = iconRes,
        helperText = error,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onClick = onClick,
        onValueChange = { newValue: String ->
            isFieldBlurred.value = true
            onChange(newValue)
        }
    )
}
