/*
 * Connects a KYC field's state and dispatchers to the shared validation drop-down, taking the
 * title and hint from the field type's string resources. Each dispatcher is wrapped in its own
 * remembered change handler. The selection callback feeds onValueChanged and the text-change
 * callback feeds validate, and both handlers get the same mask and type. The caller's enabled flag
 * is passed as the drop-down's expanded flag.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.FieldEventDispatcher
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFieldType
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFragmentState
import com.garvevel.sportsbook.ui.component.dropdown.UnderdogValidationDropDown
import com.garvevel.sportsbook.ui.component.inputfield.MaskVisualTransformation

@Composable
internal fun KycValidationDropDown(
    modifier: Modifier = Modifier,
    state: KycFragmentState.FieldState,
    options: List<String>,
    type: KycFieldType,
    onValueChanged: FieldEventDispatcher,
    titleRes: Int = Int.MAX_VALUE,
    enabled: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: MaskVisualTransformation? = null,
    validate: FieldEventDispatcher,
    readOnly: Boolean = false,
    debounceMillis: Long = 800L,
) {
    UnderdogValidationDropDown(
        modifier = modifier,
        title = stringResource(type.title),
        hint = stringResource(type.hint),
        value = state.value,
        options = options,
        expanded = enabled,
        errorText = state.errorMessage ?: "",
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = Int.MAX_VALUE,
        successMessageTimer = debounceMillis,
        onSelect =
        remember(readOnly, visualTransformation, onValueChanged, type) {
            // Remembered on readOnly, mask, dispatcher and type, so a new handler is built only
            // when one of those changes.
            DropDownValueChangeHandler(
                visualTransformation != null,
                visualTransformation,
                onValueChanged,
                type,
            )
        },
        onValueChange =
        remember(readOnly, visualTransformation, validate, type) {
            // Same inputs as the value-change handler, but it forwards to validate.
            DropDownValueChangeHandler(
                visualTransformation != null,
                visualTransformation,
                validate,
                type,
            )
        },
    )
}
