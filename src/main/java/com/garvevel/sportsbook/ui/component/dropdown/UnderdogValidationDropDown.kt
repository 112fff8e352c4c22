package com.garvevel.sportsbook.ui.component.dropdown

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.delay

/**
 * A validation drop down.
 * Whenever the value changes, and it is not empty or an option has been selected before,
 * [onValueChange] is called with the value after [successMessageTimer] milliseconds.
 *
 * @param modifier Modifier for the drop down.
 * @param title The title for the drop down.
 * @param hint Hint text for the drop down.
 * @param value The current value of the drop down.
 * @param options The options for the drop down.
 * @param expanded whether the drop down is enabled; callers pass their enabled state here
 * @param errorText Error text for the drop down.
 * @param selectedIndex The currently selected index for the drop down.
 * @param visualTransformation Visual transformation for the text field.
 * @param keyboardOptions Keyboard options for the text field.
 * @param keyboardActions Keyboard actions for the text field.
 * @param maxLines Maximum number of lines for the text field.
 * @param successMessageTimer delay in milliseconds before [onValueChange] is called with the value
 * @param onSelect called when an option is selected.
 * @param onValueChange called with the value after [successMessageTimer].
 * @param onDismiss the callback to dismiss a drop down.
 */
@Composable
fun UnderdogValidationDropDown(
    modifier: Modifier,
    title: String,
    hint: String,
    value: String,
    options: List<String>,
    expanded: Boolean,
    errorText: String,
    selectedIndex: Int? = null,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    maxLines: Int,
    successMessageTimer: Long,
    onSelect: (String) -> Unit,
    onValueChange: (String) -> Unit,
    onDismiss: () -> Unit = {}
) {
    // Remembered across recompositions and set only when an option is picked, so once a selection
    // has happened even an empty value is passed on.
    val hasFocused = remember { mutableStateOf(false) }

    // Keyed on value, so a new value cancels the pending delay and restarts it. Only the last
    // value held for the full successMessageTimer reaches onValueChange.
    LaunchedEffect(value) {
        // An empty value is skipped until an option has been picked, so the starting blank state
        // never triggers onValueChange.
        if (hasFocused.value || value.isNotEmpty()) {
            delay(successMessageTimer)

            onValueChange.invoke(value)
        }
    }

    UnderdogDropDown(
        modifier,
        title,
        hint,
        value,
        options,
        enabled = expanded,
        supportingText = errorText,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChange = {
            //synchronize value
            onSelect.invoke(it)
            hasFocused.value = true
        }
    )
}
