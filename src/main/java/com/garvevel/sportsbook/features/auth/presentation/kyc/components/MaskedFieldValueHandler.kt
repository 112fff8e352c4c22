package com.garvevel.sportsbook.features.auth.presentation.kyc.components

import androidx.compose.ui.text.AnnotatedString

import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFieldType
import com.garvevel.sportsbook.ui.component.inputfield.MaskVisualTransformation

// The drop-down uses the same masking handler.
internal typealias DropDownValueChangeHandler = MaskedFieldValueHandler

/**
 * Value change callback that applies the mask, when masked, and forwards the value with its field type.
 */
internal class MaskedFieldValueHandler(
    private val masked: Boolean,
    private val transformation: MaskVisualTransformation?,
    private val onValueChanged: (String, KycFieldType) -> Unit,
    private val fieldType: KycFieldType,
) : (String) -> Unit {

    override fun invoke(value: String) {
        val data = if (masked) {
            // With no transformation, a masked field forwards an empty string.
            transformation?.filter(AnnotatedString(value))?.text?.text.orEmpty()
        } else {
            value
        }

        onValueChanged.invoke(data, fieldType)
    }
}
