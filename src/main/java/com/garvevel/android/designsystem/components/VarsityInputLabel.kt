/*
 * Draws the label for an input field: the label text, an optional tappable info icon in the same
 * line of text, and optional supporting text below it. When a click handler is given, the label
 * becomes an annotated string holding an inline-content slot. Text fills that slot with the icon
 * composable whose map key matches the slot id. Supporting text appears only when it is not blank.
 */
package com.garvevel.android.designsystem.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp
import com.garvevel.android.designsystem.R
import com.garvevel.android.designsystem.theme.LocalSizeIcon
import com.garvevel.android.designsystem.theme.VarsityTheme

@Composable
fun VarsityInputLabel(
    labelText: String,
    supportingText: String?,
    onInfoClick: (() -> Unit)?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no handler the label is plain text, so no icon is drawn and no placeholder space is
        // reserved.
        if (onInfoClick == null) {
            Text(
                text = labelText,
                color = VarsityTheme.colorScheme.textLabel,
                style = VarsityTheme.typography.inputLabel
            )
        } else {
            var string = buildAnnotatedString {
                append(labelText)
                // This id must equal the key in the inlineContent map below so Text can find the
                // composable for this slot.
                appendInlineContent(
                    id = "infoIcon",
                    alternateText = "[infoIcon]"
                )
            }
            // Placeholder sizes are in text units, so the dp gap is converted to sp using the
            // current density and font scale.
            val iconSpacing = with(LocalDensity.current) { VarsityTheme.space.small.toSp() }
            // Allows us to inject other content into the Text() composable
            val placeholderSize = Placeholder(
                width = (VarsityTheme.typography.inputLabel.fontSize.value + iconSpacing.value).sp,
                height = VarsityTheme.typography.inputLabel.fontSize,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
            val inlineContent = mapOf(
                Pair(
                    "infoIcon",
                    InlineTextContent(placeholderSize) {
                        // Inline a clickable Image
                        // Surround in a Row so we can add padding to the left
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // This spacer draws the gap that iconSpacing added to the placeholder
                            // width.
                            Spacer(modifier = Modifier.width(VarsityTheme.space.small))
                            // Only the icon is clickable, so taps on the label text do not call
                            // onInfoClick.
                            Image(
                                painter = painterResource(id = R.drawable.varsity_icon_info),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(LocalSizeIcon.current.standard)
                                    .clickable(
                                        onClick = onInfoClick
                                    ),
                                colorFilter = ColorFilter.tint(VarsityTheme.colorScheme.iconInfo)
                            )
                        }
                    }
                )
            )
            Text(
                text = string,
                color = VarsityTheme.colorScheme.textLabel,
                style = VarsityTheme.typography.inputLabel,
                inlineContent = inlineContent
            )
        }
        // isNullOrBlank treats null, empty and whitespace-only text as absent, and it smart-casts
        // supportingText to a non-null String for the Text below.
        if (!supportingText.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(VarsityTheme.space.small))
            Text(
                text = supportingText,
                color = VarsityTheme.colorScheme.textLabel,
                style = VarsityTheme.typography.inputSupporting
            )
        }
    }
}
