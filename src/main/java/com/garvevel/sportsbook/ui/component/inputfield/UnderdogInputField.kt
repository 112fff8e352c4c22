/*
 * Renders a themed text input with a label above it, a Material TextField, and an animated error
 * row below. The caller owns the text: the current string comes in as value, and edits go back out
 * through onValueChange only after length and digit filtering, so the field shows only text the
 * caller accepted. Focus is the only local state, and together with helperText it sets the label
 * colour. A non-null helperText both puts the field in error state and reveals the row beneath it.
 */
package com.garvevel.sportsbook.ui.component.inputfield

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The caller must pass each accepted string back in as value, or typed characters never appear.
 * maxLength and maxLines default to Int.MAX_VALUE, meaning no limit. onClick is wired only to the
 * trailing icon, which exists only when iconRes is non-null.
 */
@Composable
fun UnderdogInputField(
    modifier: Modifier = Modifier,
    label: String,
    placeholder: String = "",
    value: String,
    enabled: Boolean = true,
    helperText: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = Int.MAX_VALUE,
    singleLine: Boolean = true,
    @DrawableRes iconRes: Int? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChange: (String) -> Unit = {},
    onClick: () -> Unit = {},
) {
    // Set from the TextField's onFocusEvent and remembered so it survives recomposition.
    var isFocused by remember { mutableStateOf(false) }
    // Error is checked before focus, so a focused field with helper text still gets the error
    // colour. A blank helper text such as " " skips the error colour here, yet isError and the
    // helper row below test only for null.
    val labelColor = when {
        !helperText.isNullOrBlank() -> UnderdogTheme.colors.error
        isFocused -> UnderdogTheme.colors.textPrimary
        else -> UnderdogTheme.colors.textSecondary
    }

    // The alpha dims the label, field and helper row together to 40% when disabled, while the
    // enabled flag below blocks input.
    Column(
        modifier = modifier.alpha(if (enabled) 1f else 0.4f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            color = labelColor,
            style = UnderdogTheme.typography.label,
        )

        // Rounded top corners only, so the field sits flat on its bottom indicator
        val shape = UnderdogTheme.shapes.medium.copy(
            bottomEnd = ZeroCornerSize,
            bottomStart = ZeroCornerSize
        )

        // Focused and unfocused indicators share one colour, so focus shows only through the label
        // colour. Disabled text keeps the primary colour and looks dimmed only through the
        // column's alpha.
        val fieldColors = TextFieldDefaults.textFieldColors(
            textColor = UnderdogTheme.colors.textPrimary,
            disabledTextColor = UnderdogTheme.colors.textPrimary,
            backgroundColor = UnderdogTheme.colors.inputBackground,
            cursorColor = UnderdogTheme.colors.cursor,
            errorCursorColor = UnderdogTheme.colors.error,
            focusedIndicatorColor = UnderdogTheme.colors.inputIndicator,
            unfocusedIndicatorColor = UnderdogTheme.colors.inputIndicator,
            errorIndicatorColor = UnderdogTheme.colors.inputErrorIndicator,
            placeholderColor = UnderdogTheme.colors.textTertiary
                .copy(alpha = 0.15f),
            disabledPlaceholderColor = UnderdogTheme.colors.textDisabled,
            leadingIconColor = UnderdogTheme.colors.textPrimary,
            trailingIconColor = UnderdogTheme.colors.textSecondary,
            errorTrailingIconColor = UnderdogTheme.colors.error
        )
        // Example: with maxLength 4 and value "123", typing to "1234" passes, but pasting to
        // "12345" drops the whole edit rather than truncating it. On a Number keyboard, "12a" is
        // dropped. An edit whose text equals value, such as a cursor move, is not forwarded.
        TextField(
            value = value,
            onValueChange = { newValue ->
                // Drop input beyond the length limit, and non-digits on numeric keyboards
                val allowed = newValue.length <= maxLength &&
                    (keyboardOptions.keyboardType != KeyboardType.Number || newValue.all { it.isDigit() })
                if (allowed && newValue != value) onValueChange(newValue)
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusEvent { isFocused = it.isFocused },
            enabled = enabled,
            readOnly = false,
            textStyle = UnderdogTheme.typography.body,
            maxLines = maxLines,
            minLines = 1,
            singleLine = singleLine,
            trailingIcon = iconRes?.let {
                { IconButton(onClick) { Icon(painterResource(it), "") } }
            },
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            shape = shape,
            colors = fieldColors,
            isError = helperText != null,
            placeholder = {
                if (placeholder.isNotBlank())
                    Text(
                        placeholder,
                        color = UnderdogTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = UnderdogTheme.typography.body,
                    )
            },
        )

        // Slides in or out whenever helperText switches between null and non-null, the same test
        // that drives isError.
        androidx.compose.animation.AnimatedVisibility(
            helperText != null
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The body line height is in sp, so converting it with the current density sizes
                // the icon to one line of helper text at any font scale.
                val helperIconSize = with(LocalDensity.current) {
                    UnderdogTheme.typography.body.lineHeight.toDp()
                }
                // The helper message also serves as the icon's content description for
                // accessibility services.
                Icon(
                    painter = painterResource(R.drawable.ic_info_circle_filled),
                    contentDescription = helperText,
                    modifier = Modifier
                        .size(helperIconSize),
                    tint = UnderdogTheme.colors.error,
                )
                // The fallback keeps the text non-null while the row plays its exit animation
                // after helperText has become null. weight(1f) gives the text the width left
                // beside the icon, so long messages wrap there.
                Text(
                    text = helperText ?: "",
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .weight(1f),
                    color = UnderdogTheme.colors.error,
                    style = UnderdogTheme.typography.body
                )
            }
        }
    }
}
