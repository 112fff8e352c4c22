/*
 * Renders a text field with a label row above it: LabeledInputField stacks LabeledInputLabel over
 * BaseInputField in a top-aligned Column and forwards its callbacks to them. The label row shows a
 * text with an optional clickable icon, and the field below gets the input text, styling, keyboard
 * settings and icon slots. No state is held here; the caller owns the value and receives edits
 * through onValueChange.
 */
package com.garvevel.sportsbook.ui.legacy.field

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun LabeledInputLabel(
    modifier: Modifier,
    text: String,
    style: TextStyle?,
    icon: Int?,
    onIconClick: () -> Unit
) {
    // A null style falls back to the theme's labelLarge in primaryText colour, and the icon below
    // reuses this colour as its tint, so text and icon always share one colour.
    val textStyle = style ?: UnderdogTheme.typography.labelLarge.copy(
        color = UnderdogTheme.colors.primaryText
    )

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, style = textStyle)

        // The icon is drawn only when a resource id is given, and only the icon, not the label
        // text, reacts to clicks; it carries an empty content description.
        icon?.also { iconRes ->
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 5.dp)
                    .clickable { onIconClick() },
                tint = textStyle.color
            )
        }
    }
}

@Composable
fun LabeledInputField(
    modifier: Modifier,
    value: String,
    textStyle: TextStyle?,
    counter: Int?,
    onClick: () -> Unit,
    supportingText: String,
    enabled: Boolean,
    readOnly: Boolean = false,
    placeholder: String,
    isError: Boolean?,
    minLines: Int = Int.MAX_VALUE,
    maxLines: Int,
    singleLine: Boolean = false,
    required: Boolean = false,
    labelStyle: TextStyle?,
    prefix: String? = null,
    imeAction: Int = 0,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChange: (String) -> Unit,
    leadingIcon:
    @Composable
    RowScope.() -> Unit,
    trailingIcon:
    @Composable
    RowScope.() -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The label row is fed from value, textStyle, counter (used as the icon resource id) and
        // onClick, not from labelStyle, which goes to the field below.
        LabeledInputLabel(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            text = value,
            style = textStyle,
            icon = counter,
            onIconClick = onClick
        )

        // BaseInputField gets supportingText as its text and labelStyle as its text style, plus
        // the line, keyboard and icon settings passed through as received.
        BaseInputField(
            text = supportingText,
            enabled = enabled,
            readOnly = readOnly,
            placeholder = placeholder,
            isError = isError,
            maxLines = maxLines,
            singleLine = singleLine,
            textStyle = labelStyle,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            onValueChange = onValueChange,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon
        )
    }
}
