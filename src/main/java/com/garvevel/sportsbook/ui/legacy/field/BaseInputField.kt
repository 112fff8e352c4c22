/*
 * Renders a themed text input as a column: a padded surface row with the leading icon and then
 * either a lock image or an editable field with the trailing icon, followed by an optional 2dp
 * underline and an optional error row. The composable holds no text state of its own. Edits pass
 * from BasicTextField through a remembered wrapper that clamps and may uppercase them before they
 * reach the caller, who must feed the new value back as text. The underline and error row are
 * chosen from errorText first, then isError.
 */
package com.garvevel.sportsbook.ui.legacy.field

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme
import androidx.compose.ui.unit.dp

/**
 * Stateless: the field always shows the given text, so ignoring onValueChange leaves the shown
 * text unchanged. enabled and readOnly are passed straight to BasicTextField. textStyle null means
 * the theme body style is used.
 */
@Composable
@JvmName("BaseInputField")
fun BaseInputField(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    isLocked: Boolean = false,
    errorText: String? = null,
    isError: Boolean? = null,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = Int.MAX_VALUE,
    singleLine: Boolean = false,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    placeholder: String = "",
    textAlign: TextAlign = TextAlign.Start,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChange: (String) -> Unit = {},
    leadingIcon: @Composable (RowScope.() -> Unit) = {},
    trailingIcon: @Composable (RowScope.() -> Unit) = {},
) {
    // Falls back to the theme's body style tinted with the primary text color
    val resolvedTextStyle = textStyle
        ?: UnderdogTheme.typography.body.copy(color = UnderdogTheme.colors.textPrimary)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = UnderdogTheme.colors.inputBackground,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                leadingIcon()
                // When locked, neither the text field nor trailingIcon is composed, so the row
                // holds only the leading icon and the lock. The weighted spacer takes all
                // remaining width, which pushes the lock image to the row's end.
                if (isLocked) {
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(R.drawable.ic_lock),
                        contentDescription = "lock",
                        modifier = Modifier.align(Alignment.CenterVertically),
                        colorFilter = ColorFilter.tint(color = UnderdogTheme.colors.iconLocked)
                    )
                } else {
                    // The wrapper lambda is remembered on maxLength, keyboardOptions and
                    // onValueChange, so a caller passing a new lambda instance on each
                    // recomposition also gets a new wrapper each time. Weight 1f lets the field
                    // fill the width left between the icons.
                    BasicTextField(
                        value = text,
                        onValueChange = remember(maxLength, keyboardOptions, onValueChange) {
                            { value: String ->
                                // Truncates to maxLength before uppercasing for Characters capitalization.
                                val clamped = value.take(maxLength)
                                // Example: with maxLength 3 and Characters capitalization, typing
                                // "abcd" gives clamped "abc", and the caller receives "ABC". With
                                // any other capitalization the caller receives "abc". The default
                                // Int.MAX_VALUE leaves the value uncut.
                                onValueChange(if (keyboardOptions.capitalization == KeyboardCapitalization.Characters) clamped.uppercase() else clamped)
                            }
                        },
                        modifier = Modifier
                            .weight(1f),
                        enabled = enabled,
                        readOnly = readOnly,
                        textStyle = resolvedTextStyle,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = singleLine,
                        maxLines = maxLines,
                        visualTransformation = visualTransformation,
                        cursorBrush = SolidColor(value = UnderdogTheme.colors.cursor),
                        decorationBox = { innerTextField ->
                            if (text.isEmpty()) {
                                // The placeholder is composed only while the caller's text is
                                // empty. It reuses the resolved style with only the color swapped,
                                // and textAlign is applied to this placeholder alone, not to the
                                // typed text.
                                Text(
                                    text = placeholder,
                                    style = resolvedTextStyle.copy(
                                        color = UnderdogTheme.colors.textPlaceholder,
                                    ),
                                    textAlign = textAlign,
                                )
                            }
                            innerTextField()
                        },
                    )

                    // trailingIcon sits inside the unlocked branch, so a locked field never shows
                    // it.
                    trailingIcon()
                }
            }
        }
        // Underline below the field: error color when an error text is shown, otherwise driven by isError
        when {
            // A non-null errorText, even an empty one, wins over isError and always draws the
            // error-colored underline.
            errorText != null -> Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(
                        color = UnderdogTheme.colors.error,
                        shape = RectangleShape,
                    ),
            )
            // Reached only when errorText is null. True selects the highlighted indicator color
            // and false the normal one. If both errorText and isError are null, no underline is
            // drawn at all.
            isError != null -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(
                            if (isError) {
                                UnderdogTheme.colors.indicatorHighlighted
                            } else {
                                UnderdogTheme.colors.indicator
                            },
                            shape = RectangleShape,
                        ),
                )
            }
        }

        // Uses the same condition as the error underline above, so the red underline and this
        // message row always appear together.
        if (errorText != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Fixed error drawable tinted with the theme error color, so the icon matches the
                // underline.
                Icon(
                    painter = painterResource(R.drawable.ic_error),
                    contentDescription = "Error",
                    tint = UnderdogTheme.colors.error,
                )
                // Fills the width left after the icon and is padded 4dp horizontally and 8dp
                // vertically. It uses the body style in the error color rather than the caller's
                // textStyle.
                Text(
                    text = errorText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 4.dp,
                            vertical = 8.dp,
                        ),
                    style = UnderdogTheme.typography.body.copy(
                        color = UnderdogTheme.colors.error
                    ),
                )
            }
        }
    }
}
