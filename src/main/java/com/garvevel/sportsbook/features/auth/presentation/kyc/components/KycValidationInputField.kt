/*
 * Connects a KYC field's state and dispatchers to the shared validation input field, taking the
 * title and hint from the field type. Edits reach onValueChanged through one remembered handler
 * and validate through another, and both are built from the same mask and type. readOnly disables
 * the field. isError decides whether the state's error message is passed on.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFieldType
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFragmentState
import com.garvevel.sportsbook.ui.component.inputfield.MaskVisualTransformation
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogValidationInputField

@Composable
internal fun KycValidationInputField(
    modifier: Modifier = Modifier,
    state: KycFragmentState.FieldState,
    type: KycFieldType,
    onValueChanged: FieldValueChangeDispatcher,
    maxLength: Int = Int.MAX_VALUE,
    isError: Boolean = true,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: MaskVisualTransformation? = null,
    validate: FieldValueChangeDispatcher,
    readOnly: Boolean = false,
    debounceMillis: Long = 800L,
) {
    UnderdogValidationInputField(
        modifier = modifier,
        title = stringResource(type.title),
        hint = stringResource(type.hint),
        value = state.value,
        enabled = !readOnly,
        error = state.errorMessage.takeIf { isError },
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLength = maxLength,
        delayMillis = debounceMillis,
        onChange =
        remember(readOnly, visualTransformation, onValueChanged, type) {
            // Rebuilt only when readOnly, mask, dispatcher or type changes, keeping the callback
            // stable across recompositions.
            FieldValueChangeHandler(
                visualTransformation != null,
                visualTransformation,
                onValueChanged,
                type,
            )
        },
        onValueChange =
        remember(readOnly, visualTransformation, validate, type) {
            // Same inputs as the value-change handler, but it forwards to validate.
            FieldValueChangeHandler(
                visualTransformation != null,
                visualTransformation,
                validate,
                type,
            )
        },
    )
}
