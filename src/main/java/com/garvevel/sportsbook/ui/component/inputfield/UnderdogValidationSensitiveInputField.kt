/*
 * Adds a show/hide toggle on top of UnderdogValidationInputField: one remembered boolean picks
 * both the trailing icon and the text transformation, and the field's onClick flips it. When
 * hidden, the text uses PasswordVisualTransformation; when visible, it uses the caller's
 * visualTransformation, which defaults to None. onChange, onValueChange and the debounce pass
 * through unchanged.
 */
package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.garvevel.sportsbook.R

@Composable
fun UnderdogValidationSensitiveInputField(
    modifier: Modifier,
    title: String,
    hint: String,
    value: String,
    enabled: Boolean = true,
    error: String?,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    maxLines: Int = Int.MAX_VALUE,
    onChange: (String) -> Unit,
    onValueChange: (String) -> Unit = {},
) {
    // Starts false, so the text is masked on first show; leaving and re-entering composition
    // resets it to masked.
    val isPasswordVisibleState = remember { mutableStateOf(false) }
    // maxLength and delayMillis are not passed, so the inner defaults apply: no length limit and
    // an 800 ms delay before onValueChange.
    UnderdogValidationInputField(
        modifier = modifier,
        title = title,
        hint = hint,
        value = value,
        enabled = enabled,
        error = error,
        iconRes = if (isPasswordVisibleState.value) R.drawable.ic_eye else R.drawable.ic_eye_off,
        visualTransformation = if (isPasswordVisibleState.value) visualTransformation else PasswordVisualTransformation(),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        onChange = onChange,
        onValueChange = onValueChange,
        onClick = {
            isPasswordVisibleState.value = !isPasswordVisibleState.value
        }
    )
}
