/*
 * Renders the personal-information form for identity verification and wires every field, checkbox
 * and the confirm button to KycViewModel. State flows one way: the view model's uiManager state is
 * read on each recomposition and each input gets its value, validity and read-only flag from it.
 * Edits go back through shared dispatcher objects that the view model provides. One-off events
 * such as navigation and error toasts arrive separately over the view model's event channel and
 * are handled in a single long-lived effect. While the state reports loading, every input,
 * checkbox and link-bearing checkbox is locked and the button shows progress.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.utils.removePlusPrefix
import com.garvevel.sportsbook.data.profile.domain.model.RequiredStep
import com.garvevel.sportsbook.features.auth.domain.validators.StateValidator
import com.garvevel.sportsbook.features.auth.presentation.kyc.components.KycValidationDropDown
import com.garvevel.sportsbook.features.auth.presentation.kyc.components.KycValidationInputField
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycCheckBoxType
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFieldType
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycUiEvent
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.checkbox.UnderdogLabelledCheckBox
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.component.inputfield.MaskVisualTransformation
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@Composable
fun KycScreen(modifier: Modifier, model: KycViewModel, navigateToRequiredStep: (RequiredStep) -> Unit) {
    val context = LocalContext.current
    // receiveAsFlow hands each channel element to a single collector, so every navigation or error
    // event is handled once and not replayed after recomposition.
    val eventChannel = model.eventChannel.receiveAsFlow()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, the effect starts when the screen enters composition and is not restarted by
    // recomposition, so it keeps the context and navigateToRequiredStep it captured on the first
    // pass.
    LaunchedEffect(Unit) {
        launch {
            // Events are taken from the channel only while the lifecycle is at least STARTED;
            // collection is cancelled below that state and resumed when the screen is started
            // again.
            eventChannel.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        is KycUiEvent.OpenRequiredStep -> navigateToRequiredStep(event.requiredStep)
                        is KycUiEvent.ShowGeneralError ->
                            Toast.makeText(
                                context,
                                event.message,
                                Toast.LENGTH_LONG
                            ).show()
                    }
                }
        }
    }
    // Lifecycle-aware collection stops observing the state while the screen is not started.
    val uiState = model.uiManager.state.collectAsStateWithLifecycle()

    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current

    // Remembered per model instance, so the same dispatcher object is passed to every field on
    // every recomposition and is rebuilt only if a different view model arrives.
    val onTextChange = remember(model) { model.FieldEventDispatcher() }

    // Same lifetime rule as the text dispatcher: one validation handler shared by all fields of
    // this model.
    val onValidate = remember(model) { model.FieldValidationDispatcher() }

    // Not remembered, so a fresh handler for the given checkbox type is built on each
    // recomposition; it also receives the focus manager.
    fun onCheckBoxChange(type: KycCheckBoxType): (Boolean) -> Unit = model.CheckBoxHandler(focusManager, type)

    // Index 0 opens the terms of use and any other index opens the privacy policy; the string the
    // hyperlink passes in is ignored. For example, openLink(1) calls openPrivacyPolicy.
    fun openLink(index: Int): (String) -> Unit = { if (index == 0) model.openTermsOfUse() else model.openPrivacyPolicy() }

    // Reading the state value here makes the whole column recompose whenever any part of the UI
    // state changes.
    val uiData = uiState.value
    val data = uiData.data
    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .background(UnderdogTheme.colors.background)
            .navigationBarsPadding()
            .imePadding()
            .padding(horizontal = 16.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Header and subtitle are static texts from resources and take no input.
        Text(
            text = stringResource(R.string.kyc_welcome_header),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            style = UnderdogTheme.typography.headline,
            color = UnderdogTheme.colors.textPrimary
        )
        Text(
            text = stringResource(R.string.kyc_welcome_title),
            modifier = Modifier.fillMaxWidth(),
            style = UnderdogTheme.typography.body,
            color = UnderdogTheme.colors.textSecondary
        )
        // First and last name share the row equally through weight 1f each.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // readOnly follows isLoading, so a value cannot change while a submission is in
            // progress.
            KycValidationInputField(
                modifier = Modifier.weight(1f),
                state = data.firstNameState,
                type = KycFieldType.FIRST_NAME,
                onValueChanged = onTextChange,
                validate = onValidate,
                readOnly = uiData.isLoading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
            )
            KycValidationInputField(
                modifier = Modifier.weight(1f),
                state = data.lastNameState,
                type = KycFieldType.LAST_NAME,
                onValueChanged = onTextChange,
                validate = onValidate,
                readOnly = uiData.isLoading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
            )
        }
        // The stored birthday may contain slashes; they are removed so the field holds digits only
        // and the mask draws the separators. For example, 01/02/1990 becomes 01021990, which fits
        // the 8-character limit.
        val birthDateValue = data.birthdayState.copy(value = data.birthdayState.value.replace("/", ""))
        KycValidationInputField(
            modifier = Modifier.fillMaxWidth(),
            state = birthDateValue,
            type = KycFieldType.DATE_OF_BIRTH,
            onValueChanged = onTextChange,
            // Only the mask placeholders are typed by the user
            maxLength = "XX/XX/XXXX".count { it == 'X' },
            readOnly = uiData.isLoading,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            visualTransformation = MaskVisualTransformation("XX/XX/XXXX", 'X'),
            validate = onValidate,
            isError = true
        )
        // The mask below already draws the leading plus, so the stored number is passed through
        // removePlusPrefix before display. The mask has 1+3+3+4 = 11 placeholders, which matches
        // maxLength 11.
        val sanitizedPhoneValue = data.cellNumberState.copy(value = data.cellNumberState.value.removePlusPrefix())
        // Phone edits and validation go through SanitizedFieldHandler wrappers around the shared
        // dispatchers, remembered so the wrapper is rebuilt only when the wrapped dispatcher
        // changes.
        val onPhoneTextChange = remember(onTextChange) {
            SanitizedFieldHandler(onTextChange)
        }
        val onPhoneValidate = remember(onValidate) {
            SanitizedFieldHandler(onValidate)
        }
        KycValidationInputField(
            modifier = Modifier.fillMaxWidth(),
            state = sanitizedPhoneValue,
            type = KycFieldType.CELL_NUMBER,
            onValueChanged = onPhoneTextChange,
            maxLength = 11,
            readOnly = uiData.isLoading,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            visualTransformation = MaskVisualTransformation("+X-XXX-XXX-XXXX", 'X'),
            validate = onPhoneValidate
        )
        // Limited to 4 characters on a number keyboard, with no mask.
        KycValidationInputField(
            modifier = Modifier.fillMaxWidth(),
            state = data.ssnState,
            type = KycFieldType.SSN,
            onValueChanged = onTextChange,
            maxLength = 4,
            readOnly = uiData.isLoading,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            validate = onValidate
        )
        KycValidationInputField(
            modifier = Modifier.fillMaxWidth(),
            state = data.address1State,
            type = KycFieldType.ADDRESS_1,
            onValueChanged = onTextChange,
            validate = onValidate,
            readOnly = uiData.isLoading,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        )
        KycValidationInputField(
            modifier = Modifier.fillMaxWidth(),
            state = data.address2State,
            type = KycFieldType.ADDRESS_2,
            onValueChanged = onTextChange,
            validate = onValidate,
            readOnly = uiData.isLoading,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
        )
        // City, state and ZIP share one row in equal thirds.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            KycValidationInputField(
                modifier = Modifier.weight(1f),
                state = data.cityState,
                type = KycFieldType.CITY,
                onValueChanged = onTextChange,
                validate = onValidate,
                readOnly = uiData.isLoading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
            )
            // The dropdown is locked through enabled rather than readOnly, and its choices come
            // from StateValidator.states.
            KycValidationDropDown(
                modifier = Modifier.weight(1f),
                state = data.stateFieldState,
                options = StateValidator.states,
                type = KycFieldType.STATE,
                onValueChanged = onTextChange,
                validate = onValidate,
                enabled = !uiData.isLoading,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
            )
            // ZIP is the last field in the chain of Next actions; Done clears focus, which ends
            // editing instead of moving on.
            KycValidationInputField(
                modifier = Modifier.weight(1f),
                state = data.zipCodeState,
                type = KycFieldType.ZIP,
                onValueChanged = onTextChange,
                validate = onValidate,
                readOnly = uiData.isLoading,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            )
        }
        // Introduces the three consent checkboxes that follow.
        Text(
            text = stringResource(R.string.kyc_additional_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            style = UnderdogTheme.typography.subtitle,
            color = UnderdogTheme.colors.textPrimary
        )
        // Each checkbox is checked from the enable flag of its consent state and reports changes
        // through a handler built for its KycCheckBoxType.
        UnderdogLabelledCheckBox(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.kyc_anonymous_description),
            checked = data.allowedAgeConsent.enable,
            onCheckedChange = onCheckBoxChange(KycCheckBoxType.AGE),
            enabled = !uiData.isLoading
        )

        // The order of the links matters: openLink(0) pairs the first link with the terms of use
        // and openLink(1) pairs the second with the privacy policy.
        UnderdogLabelledCheckBox(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.kyc_accept_tos),
            options = listOf(
                UnderdogHyperlinkText(
                    stringResource(R.string.kyc_tos_link),
                    "",
                    "Terms of services link",
                    openLink(0)
                ),
                UnderdogHyperlinkText(
                    stringResource(R.string.kyc_privacy_policy_link),
                    "",
                    "Privacy policy link",
                    openLink(1)
                )
            ),
            enabled = !uiData.isLoading,
            checked = data.termsAndConditionsConsent.enable,
            onCheckedChange = onCheckBoxChange(KycCheckBoxType.TERMS)
        )
        // This consent is dispatched with KycCheckBoxType.STATE.
        UnderdogLabelledCheckBox(
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.kyc_anonymous_accounts),
            checked = data.correctDataAndNotProhibitedPersonConsent.enable,
            onCheckedChange = onCheckBoxChange(KycCheckBoxType.STATE),
            enabled = !uiData.isLoading,
        )
        // Address line 2 is optional: it may stay blank, otherwise it has to be valid
        val enable = data.fieldStates.all { it.isValid }
                && data.checkStates.all { it.enable }
                && (data.address2State.value.isBlank() || data.address2State.isValid)
        UnderdogButton(
            modifier = Modifier.fillMaxWidth(),
            type = UnderdogButtonType.SECONDARY,
            label = stringResource(R.string.text_confirm),
            onClick = {
                focusManager.clearFocus()
                model.confirm()
            },
            enabled = enable,
            isLoading = uiData.isLoading,
        )
    }
}
