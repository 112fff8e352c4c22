/*
 * Adapts a two-argument value callback into a one-argument one: masked text is passed through the
 * transformation's filter before forwarding, unmasked text is forwarded as is, each with the
 * stored field type.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.components

import androidx.compose.ui.text.AnnotatedString

import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFieldType
import com.garvevel.sportsbook.ui.component.inputfield.MaskVisualTransformation

// Receives a field's text with its type.
typealias FieldValueChangeDispatcher = (String, KycFieldType) -> Unit

internal class FieldValueChangeHandler(
    private val masked: Boolean,
    private val transformation: MaskVisualTransformation?,
    private val onValueChanged: (String, KycFieldType) -> Unit,
    private val fieldType: KycFieldType
) : (String) -> Unit {

    override fun invoke(value: String) {
        val newValue = if (masked) {
            // With a null transformation this forwards an empty string.
            transformation?.filter(AnnotatedString(value))?.text?.text.orEmpty()
        } else {
            value
        }

        onValueChanged(newValue, fieldType)
    }
}
