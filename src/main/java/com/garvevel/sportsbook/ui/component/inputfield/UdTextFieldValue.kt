/*
 * Pairs each tap stage of a text field with the selection it shows: Unselected and SecondTap place
 * the cursor after the last character, FirstTap selects the whole text, and ThirdTapOrMore keeps
 * whatever TextFieldValue it is given.
 */
package com.garvevel.sportsbook.ui.component.inputfield

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal sealed class UdTextFieldValue(
    val textFieldValue: TextFieldValue
) {
    data class Unselected(val text: String) : UdTextFieldValue(
        textFieldValue = TextFieldValue(
            text = text,
            selection = TextRange(text.length)
        )
    )

    data class FirstTap(val text: String) : UdTextFieldValue(
        textFieldValue = TextFieldValue(
            text = text,
            selection = TextRange(start = 0, end = text.length)
        )
    )

    data class SecondTap(val text: String) : UdTextFieldValue(
        textFieldValue = TextFieldValue(
            text = text,
            selection = TextRange(text.length)
        )
    )

    data class ThirdTapOrMore(val value: TextFieldValue) : UdTextFieldValue(value)

}
