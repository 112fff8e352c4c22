/*
 * Renders the cell-number part of the MFA settings card: a masked phone input followed by a
 * full-width button whose label and click handler depend on item.enabled. It emits sibling
 * children without a layout of its own, so the caller's Column stacks them.
 */
package com.garvevel.sportsbook.screens.settings.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.screens.settings.model.SettingsCardItem
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.inputfield.MaskVisualTransformation
import com.garvevel.sportsbook.ui.component.inputfield.UnderdogValidationInputField

/**
 * Each callback is nullable, defaults to a no-op and is invoked with ?., so passing null makes
 * that interaction do nothing.
 */
@Composable
fun MfaSettingsCartContent(
    item: SettingsCardItem.MfaSettingsCardItem,
    onCellNumberChange: ((String) -> Unit)? = {},
    onSendCodeButtonClicked: (() -> Unit)? = {},
    onEnableMfaButtonClicked: (() -> Unit)? = {},
) {
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Phone,
        imeAction = ImeAction.Done
    )

    // The field is editable only while item.enabled is false. The mask has eleven X placeholders,
    // matching maxLength = 11, so eleven characters fill the pattern exactly.
    UnderdogValidationInputField(
        modifier = Modifier
            .fillMaxWidth(),
        title = "",
        hint = stringResource(R.string.cell_number_label_text),
        value = item.cellNumber,
        enabled = !item.enabled,
        error = null,
        visualTransformation = MaskVisualTransformation("+X-XXX-XXX-XXXX", 'X'),
        keyboardOptions = keyboardOptions,
        maxLength = 11,
        onChange = { onCellNumberChange?.invoke(it) }
    )

    Spacer(modifier = Modifier.height(10.dp))

    // Label and handler come from the same flag: true gives the send-new-code label calling
    // onEnableMfaButtonClicked, false gives the send-code label calling onSendCodeButtonClicked.
    // Either way the button is clickable only while item.valid is true.
    UnderdogButton(
        modifier = Modifier
            .fillMaxWidth(),
        type = UnderdogButtonType.TERTIARY,
        label = if (item.enabled) {
            stringResource(id = R.string.send_new_code)
        } else {
            stringResource(id = R.string.send_code)
        },
        enabled = item.valid,
        onClick = if (item.enabled) {
            { onEnableMfaButtonClicked?.invoke() }
        } else {
            { onSendCodeButtonClicked?.invoke() }
        }
    )
}

/**
 * Shows the card content with both flags false and an empty number, inside a Column so the sibling
 * children stack.
 */
@Preview
@Composable
private fun MfaSettingsCartContentPreview() {
    Surface {
        Column {
            MfaSettingsCartContent(SettingsCardItem.MfaSettingsCardItem(false, false, ""))
        }
    }
}
