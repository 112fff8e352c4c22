/*
 * Renders a labeled input field whose edits pass through a DebouncedTextChangeListener, so
 * onTextChanged fires on every keystroke while validationRequested fires only after delayMillis of
 * inactivity. The scope and pending-job slot are remembered, so listeners built on successive
 * recompositions cancel each other's jobs.
 */
package com.garvevel.sportsbook.ui.legacy

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.garvevel.sportsbook.ui.legacy.field.LabeledInputField
import kotlinx.coroutines.Job

@Composable
fun ValidationInputField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    onTextChanged: (String) -> Unit,
    supportingText: String?,
    label: String,
    hintText: String,
    maxLength: Int = 5,
    textStyle: TextStyle? = null,
    labelStyle: TextStyle? = null,
    leadingIcon: Int? = null,
    onClick: () -> Unit = {},
    rowContentOne: @Composable RowScope.() -> Unit = {},
    rowContentTwo: @Composable RowScope.() -> Unit = {},
    validationRequested: (String) -> Unit,
    isError: Boolean,
    maxLines: Int = Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    delayMillis: Long = 800,
) {

    // Tied to this composable's lifetime, so a pending validation is cancelled when the field
    // leaves composition.
    val scope = rememberCoroutineScope()
    // A new listener is built on every recomposition, and without this shared slot the earlier job
    // could not be reached and cancelled.
    val activeJob = remember { mutableStateOf<Job?>(null) }
    // For example, with delayMillis 800, keystrokes 300 ms apart each cancel the pending
    // validation, so only the final text is validated, 800 ms after the last keystroke.
    LabeledInputField(
        modifier = modifier,
        value = label,
        isError = isError,
        trailingIcon = rowContentTwo,
        textStyle = textStyle,
        labelStyle = labelStyle,
        supportingText = text,
        leadingIcon = rowContentOne,
        placeholder = hintText,
        maxLines = maxLines,
        counter = leadingIcon,
        visualTransformation = visualTransformation,
        onClick = onClick,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        enabled = enabled,
        onValueChange = DebouncedTextChangeListener(
            onTextChanged,
            scope,
            activeJob,
            delayMillis,
            validationRequested
        )
    )
}
