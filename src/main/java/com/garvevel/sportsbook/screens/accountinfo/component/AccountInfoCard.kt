/*
 * Draws one labelled account field as a rounded card, with a title above a single-line text field
 * whose colors and editability follow the highlighted flag. The caller holds the text: it passes
 * the text in as subtitle and gets each edit back through onEdit. While the value is empty, the
 * card shows the placeholder in place of the field.
 */
package com.garvevel.sportsbook.screens.accountinfo.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Only the caller's modifier is clipped to the 12 dp rounded shape, so the surface color and
 * everything drawn inside it stay within the rounded corners.
 */
@Composable
internal fun AccountInfoCard(
    modifier: Modifier,
    title: String,
    subtitle: String,
    placeholder: String = "",
    enabled: Boolean = false,
    highlighted: Boolean,
    onEdit: (String) -> Unit = {}
) {
    // The field is editable only while highlighted and not blocked by [enabled].
    val enabled1 = !enabled && highlighted
    Surface(
        modifier = modifier.clip(RoundedCornerShape(12.dp)),
        color = UnderdogTheme.colors.surface
    ) {
        // Highlighted cards use the primary color for the title and the highlight color for the
        // text, and other cards use secondary for both.
        val titleStyle = TextStyle(
            color = if (highlighted) UnderdogTheme.colors.primary else UnderdogTheme.colors.secondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
        val textInputStyle = TextStyle(
            color = if (highlighted) UnderdogTheme.colors.highlight else UnderdogTheme.colors.secondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(modifier = Modifier.fillMaxWidth(), text = title, style = titleStyle)
                // Every keystroke goes straight to onEdit and the field only ever shows subtitle,
                // so with the default no-op callback typed text never appears.
                BasicTextField(
                    modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                    value = subtitle,
                    onValueChange = onEdit,
                    enabled = enabled1,
                    textStyle = textInputStyle,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    singleLine = true,
                    cursorBrush = SolidColor(UnderdogTheme.colors.highlight),
                    decorationBox = { innerTextField ->
                        if (subtitle.isEmpty()) {
                            // While subtitle is empty, the placeholder is drawn in the secondary
                            // color in place of the inner field.
                            Text(
                                text = placeholder,
                                style = textInputStyle.copy(color = UnderdogTheme.colors.secondary)
                            )
                        } else {
                            // Only a non-empty subtitle composes the inner text field, which draws
                            // the text and the cursor.
                            innerTextField()
                        }
                    }
                )
            }
        }
    }
}
