/*
 * Renders a row of single-character text fields for entering a verification code, one field per
 * entry of the given list, with an optional alert message below. Local state `codeList` mirrors
 * the caller's list. Each edit builds a new list and passes it to `onVerifyCodeChange`, and when
 * the caller passes a new list back, `LaunchedEffect` copies it into the state and calls `onDone`
 * once the joined code reaches six characters. Focus moves forward after a digit is entered. It
 * moves back after a field is cleared or backspace is pressed in an empty field. It is cleared at
 * the last field, after a paste, or on the keyboard Done action.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.ui

import android.view.KeyEvent.ACTION_DOWN
import android.view.KeyEvent.KEYCODE_DEL
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The number of fields is fixed by the size of `codeValueList` at first composition, and each
 * element is expected to hold zero or one character. A non-null `label` marks every field as an
 * error and shows the message under the row.
 */
@Composable
fun MfaCodeEntry(
    modifier: Modifier,
    codeValueList: List<String>,
    label: String?,
    enabled: Boolean = true,
    onDone: (currentCode: String) -> Unit,
    onVerifyCodeChange: (codeValueList: List<String>) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Because `remember` keeps this state across recompositions, a new `codeValueList` from the
    // caller only reaches it through the `LaunchedEffect` below.
    val codeList = remember { mutableStateOf(codeValueList) }
    // Later renders read the size of the current state, so a resynced list of a different size
    // changes how many fields `repeat` draws.
    val maxLength = codeList.value.size

    val imeAction = ImeAction.Done
    // The Done action triggers `keyboardActions.onDone`, which clears focus and reports the joined
    // code even when some fields are still empty.
    val keyboardOptions =
        KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = imeAction
        )

    // This reruns whenever the caller supplies an unequal list. For example,
    // `["1","2","3","4","5","6"]` joins to `"123456"`, whose length is 6, so `onDone("123456")`
    // fires.
    LaunchedEffect(codeValueList) {
        codeList.value = codeValueList

        val currentCode = codeValueList.joinToString("")

        // A complete code has six digits
        if (currentCode.length == 6) onDone(currentCode)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            repeat(maxLength) { index ->

                TextField(
                    value = TextFieldValue(
                        text = codeList.value[index],
                        selection = TextRange(1, 1)
                    ),
                    onValueChange = { onValueChange ->

                        val currentText = onValueChange.text

                        if (codeList.value[index] == currentText) return@TextField

                        if (currentText.length <= 1) {

                            // A text of length 0 or 1 means the field was cleared or a digit was
                            // typed into an empty field. Copying the list before assigning gives
                            // the state a new value, so Compose sees the change.
                            codeList.value = codeList.value.toMutableList()
                                .also { it[index] = currentText }

                            onVerifyCodeChange(codeList.value)

                            // An empty text is a deletion and moves focus back, except in the
                            // first field. A non-empty text moves focus forward, or clears it in
                            // the last field.
                            if (currentText.isEmpty() && index != 0) {
                                focusManager.moveFocus(FocusDirection.Previous)
                            } else if (currentText.isNotEmpty()) {
                                if (index == maxLength - 1) {
                                    focusManager.clearFocus()
                                } else {
                                    focusManager.moveFocus(FocusDirection.Next)
                                }
                            }
                        } else if (codeList.value[index].isEmpty()) {
                            // A pasted code is spread over all fields
                            codeList.value = List(maxLength) {

                                // This paste branch runs when the text is longer than one
                                // character and the field was empty. The text fills the fields
                                // from the first one, whichever field received it. With six
                                // fields, `"12"` gives `["1","2","","","",""]`, and characters
                                // beyond `maxLength` are dropped.
                                currentText.getOrNull(index = it)?.toString() ?: ""
                            }

                            onVerifyCodeChange(codeList.value)

                            focusManager.clearFocus()
                        } else if (currentText.length == 2) {

                            // The cursor sits after the existing character (selection 1,1), so a
                            // new keystroke arrives as the last of two characters. For example,
                            // `"3"` followed by typing 7 gives `"37"`, and the field keeps `"7"`.
                            // Texts of three or more characters in a filled field match no branch
                            // and are ignored.
                            codeList.value = codeList.value.toMutableList()
                                .also { it[index] = currentText.last().toString() }

                            onVerifyCodeChange(codeList.value)

                            if (index == maxLength - 1)
                                // After a replacement in the last field, focus is cleared instead
                                // of moved, as in the single-digit branch.
                                focusManager.clearFocus()
                            else
                                focusManager.moveFocus(FocusDirection.Next)
                        }

                    },
                    modifier = Modifier
                        .size(52.dp)
                        .onKeyEvent { keyEvent ->
                            val nativeKeyEvent = keyEvent.nativeKeyEvent

                            // Backspace in an empty field produces no value change, so
                            // `onValueChange` never sees it. The raw key-down event is checked
                            // here instead.
                            val isRemovingEvent =
                                nativeKeyEvent.keyCode == KEYCODE_DEL &&
                                        nativeKeyEvent.action == ACTION_DOWN

                            if (isRemovingEvent) {
                                // Returning true consumes the event after moving focus back.
                                // Returning false lets the `TextField` delete its character
                                // normally, which then goes through `onValueChange`.
                                if (codeList.value[index].isEmpty() && index != 0) {
                                    focusManager.moveFocus(FocusDirection.Previous)
                                    true
                                } else
                                    false
                            } else {
                                // Every key other than a delete key-down passes through to the
                                // `TextField` unchanged.
                                false
                            }
                        },
                    enabled = enabled,
                    textStyle = UnderdogTheme.typography.title.copy(textAlign = TextAlign.Center),
                    singleLine = true,
                    isError = label != null,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            onDone(codeList.value.joinToString(""))
                        }
                    ),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = UnderdogTheme.colors.textPrimary,
                        disabledTextColor = UnderdogTheme.colors.textPrimary,
                        backgroundColor = UnderdogTheme.colors.inputBackground,
                        placeholderColor = UnderdogTheme.colors.textSecondary,
                        disabledPlaceholderColor = UnderdogTheme.colors.textDisabled,
                        cursorColor = UnderdogTheme.colors.textSecondary,
                        focusedIndicatorColor = UnderdogTheme.colors.inputIndicator.copy(alpha = 0.15f),
                        unfocusedIndicatorColor = Color.Transparent,

                        disabledLabelColor = UnderdogTheme.colors.textDisabled,
                        disabledLeadingIconColor = UnderdogTheme.colors.iconDisabled,

                        errorLabelColor = UnderdogTheme.colors.error,
                        errorLeadingIconColor = UnderdogTheme.colors.error,

                        leadingIconColor = Color.Transparent,
                        trailingIconColor = Color.Transparent
                    ),
                    shape = RoundedCornerShape(
                        topStart = 4.dp,
                        topEnd = 4.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )

            }

        }

        Spacer(modifier = Modifier.height(16.dp))

        // The alert row with its tinted icon and message, and the spacer after it, are drawn only
        // when `label` is non-null.
        label?.let {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Image(
                    painter = painterResource(id = R.drawable.group_15),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(UnderdogTheme.colors.alert)
                )

                Spacer(modifier = Modifier.width(4.dp))

                Text(
                    text = it,
                    color = UnderdogTheme.colors.alert,
                    style = UnderdogTheme.typography.caption
                )

            }

            // This bottom spacer exists only together with the message.
            Spacer(modifier = Modifier.height(16.dp))

        }

    }

}
