package com.garvevel.sportsbook.ui.component.alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.box.UnderdogBackgroundTextBox
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.dialog.UnderdogBottomSheet
import com.garvevel.sportsbook.ui.component.hyperlink.HyperlinkTexts
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * This component creates a view meant to display alerts and information.
 * it's highly cutomizable to allow you to specify content.
 * @param modifier Modifier applied to the alert's content column
 * @param type [UnderdogFullScreenAlertType] Type of alert, used to determine the icon and button styles for the alert.
 * @param body [String] Main alert text. Typically, the main explanation for the alert.
 * @param linkText [String] Text containing segments that are shown as links, see [links]
 * @param links [List<UnderdogHyperlinkText>] See [linkText]
 * @param headline [String] Text, inputted here, will be centered in the upper area of the alert. Most often this displays a large, attention grabbing text.
 * @param secondaryLabel Button text, the secondary button is hidden when blank
 * @param primaryLabel Button text
 * @param onPrimaryClick Callback when primary button clicked
 * @param onSecondaryClick Callback when secondary button clicked
 */
@Composable
fun UnderdogBottomSheetAlert(
    modifier: Modifier = Modifier,
    type: UnderdogFullScreenAlertType,
    body: String,
    linkText: String,
    links: List<UnderdogHyperlinkText> = emptyList(),
    primaryLabel: String,
    secondaryLabel: String,
    headline: String = "",
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    // The handle is hidden, and the sheet uses the same background colour as the content column,
    // so the two blend into one surface.
    UnderdogBottomSheet(
        showHandle = false,
        containerColor = UnderdogTheme.colors.background
    ) {
        // The caller's modifier is chained after the background, so any padding or size it adds
        // stays inside the painted background rather than outside it.
        Column(
            modifier = Modifier.background(
                color = UnderdogTheme.colors.background,
                shape = RectangleShape
            ).then(modifier),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The headline uses the 52sp italic style, aligned to the top of its line with
                // extra line height trimmed at both ends.
                val headlineTextStyle = TextStyle(
                    color = UnderdogTheme.colors.textPrimary,
                    fontSize = 52.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    lineHeight = TextUnit.Unspecified,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Top,
                        trim = LineHeightStyle.Trim.Both
                    )
                )
                UnderdogBackgroundTextBox(
                    textStyle = headlineTextStyle,
                    modifier = Modifier
                        .fillMaxSize(),
                    text = headline,
                    alignment = Alignment.Center
                ) {
                    // The alert type supplies the icon, which is passed as the box content under
                    // the headline text.
                    Image(
                        painter = type.icon(),
                        contentDescription = stringResource(id = R.string.content_description_entrant_image)
                    )
                }
            }
            // Only this column scrolls, so a long body or link text scrolls while the headline and
            // icon stay in place above it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                    .padding(top = 36.dp)
                    .verticalScroll(
                        state = rememberScrollState()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    modifier = Modifier.fillMaxSize(),
                    text = body,
                    color = UnderdogTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = UnderdogTheme.typography.body
                )
                // When links is left as the default empty list, linkText is still drawn in the
                // secondary colour.
                HyperlinkTexts(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 16.dp),
                    text = linkText,
                    style = UnderdogTheme.typography.link.copy(
                        color = UnderdogTheme.colors.textSecondary,
                        textAlign = TextAlign.Center
                    ),
                    links = links,
                )
                // This spacer takes the leftover height between the link text and the buttons,
                // keeping the buttons at the end of the column.
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 24.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The primary button is always shown, even when primaryLabel is empty.
                    UnderdogButton(
                        modifier = Modifier
                            .fillMaxSize(),
                        type = type.buttonType(),
                        onClick = onPrimaryClick,
                        label = primaryLabel
                    )
                    // A blank or whitespace-only secondaryLabel hides the second button, so
                    // onSecondaryClick can then never fire.
                    if(secondaryLabel.isNotBlank()) {
                        UnderdogButton(
                            modifier = Modifier
                                .fillMaxSize(),
                            type = type.alternativeButtonType(),
                            onClick = onSecondaryClick,
                            label = secondaryLabel
                        )
                    }
                }
            }
        }
    }
}
