/*
 * Draws a single-line phone text field in Compose, showing the hint over an empty field and
 * forwarding every edit unchanged to onPhoneChanged; the caller holds the phone value and passes
 * it back in.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garvevel.sportsbook.data.common.utils.removePlusPrefix
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
internal fun PhoneInputField(
    phone: String,
    hint: String,
    modifier: Modifier,
    countryCode: String,
    separator: Char,
    enabled: Boolean,
    onPhoneChanged: (String) -> Unit,
) {
    // Shared by the hint and the input text so both render alike.
    val textStyle = TextStyle(
        color = UnderdogTheme.colors.textPrimary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium
    )

    // The shown text is phone after removePlusPrefix, while the hint check below tests the
    // unmodified phone.
    BasicTextField(
        value = phone.removePlusPrefix(),
        onValueChange = onPhoneChanged,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 6.dp),
        enabled = enabled,
        textStyle = textStyle,
        singleLine = true,
        decorationBox = { innerTextField ->
            Box {
                // Shows the hint until a phone number is entered
                if (phone.isEmpty()) {
                    BasicText(text = hint, style = textStyle)
                }
                // Drawn after the hint in the Box so the editable text and cursor sit on top of
                // it.
                innerTextField()
            }
        },
    )
}
