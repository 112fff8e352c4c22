/*
 * Renders a full-screen alert whose look depends on an UnderdogFullScreenAlertType. The screen is
 * split into two equal-weight halves: the upper half shows the type's icon inside a background
 * text box, and the lower half holds the title, the message with hyperlinks, and the action
 * buttons. The type decides the icon and the styles of both buttons, and the caller supplies the
 * texts and click callbacks. The preview at the end draws one sample alert using types from a
 * parameter provider.
 */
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.box.UnderdogBackgroundTextBox
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.component.hyperlink.HyperlinkTexts
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlink
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun UnderdogFullScreenAlert(
    modifier: Modifier,
    type: UnderdogFullScreenAlertType,
    title: String,
    message: String,
    hyperlinks: List<UnderdogHyperlink> = emptyList(),
    primaryText: String,
    secondaryText: String = "",
    tertiaryText: String = "",
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    // The background is placed before the caller's modifier, so it is drawn under anything the
    // caller adds, and any padding the caller passes ends up inside the colored area.
    Column(
        modifier = Modifier.background(UnderdogTheme.colors.background, RectangleShape).then(modifier),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both this column and the lower one use weight(1f), so each takes half of the outer
        // column's height. For example, on a 800dp tall screen each half gets 400dp.
        Column(
            modifier = Modifier.weight(1f).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier.weight(1f)
            )
            // tertiaryText is drawn in a bold, italic 52sp style with trimmed line height, and the
            // type's icon is passed as the box content. With the default empty tertiaryText, only
            // the icon carries content.
            UnderdogBackgroundTextBox(
                modifier = Modifier.fillMaxSize(),
                text = tertiaryText,
                alignment = Alignment.Center,
                textStyle = TextStyle(
                    color = UnderdogTheme.colors.text,
                    fontWeight = FontWeight.Bold,
                    fontSize = 52.sp,
                    fontStyle = FontStyle.Italic,
                    letterSpacing = 0.sp,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.Both
                    )
                )
            ) {
                // The content description always comes from the logo string resource, whichever
                // alert type is shown.
                Image(
                    painter = type.icon(),
                    contentDescription = stringResource(id = R.string.underdog_logo)
                )
            }
        }

        // The padding modifiers come before verticalScroll, so the 20dp side margins and 36dp top
        // inset stay fixed while the title, message and buttons scroll inside them.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .padding(
                    horizontal = 20.dp
                )
                .padding(
                    top = 36.dp
                )
                .verticalScroll(
                    state = rememberScrollState()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.fillMaxSize(),
                text = title,
                style = UnderdogTheme.typography.headline,
                color = UnderdogTheme.colors.text,
                textAlign = TextAlign.Center
            )

            // The hyperlinks are matched against the message by HyperlinkTexts, and the link style
            // is recolored and centered here so the whole message lines up under the title.
            HyperlinkTexts(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 16.dp),
                text = message,
                style = UnderdogTheme.typography.link.copy(
                    color = UnderdogTheme.colors.link,
                    textAlign = TextAlign.Center
                ),
                links = hyperlinks
            )

            Spacer(
                modifier = Modifier.weight(1f)
            )

            // The buttons sit 8dp apart, with 24dp above the group and 16dp below it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = 24.dp,
                        bottom = 16.dp
                    ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The primary button is always shown, and its style comes from the alert type. For
                // example, Warning and Error give SECONDARY, while Success() gives PRIMARY by
                // default.
                UnderdogButton(
                    modifier = Modifier.fillMaxSize(),
                    type = type.buttonType(),
                    label = primaryText,
                    onClick = onPrimaryClick
                )
                // The second button appears only when secondaryText contains non-whitespace
                // characters. When the text is blank or whitespace-only, onSecondaryClick is never
                // wired to anything.
                if (secondaryText.isNotBlank()) {
                    UnderdogButton(
                        modifier = Modifier.fillMaxSize(),
                        type = type.alternativeButtonType(),
                        label = secondaryText,
                        onClick = onSecondaryClick
                    )
                }
            }
        }
    }
}

/**
 * With limit = 1, the preview renders only the first provider value, which is Success() with its
 * default button types.
 */
@Preview(
    showBackground = true
)
@Composable
private fun UnderdogFullScreenAlertPreview(
    @PreviewParameter(
        provider = UnderdogFullScreenAlertProvider::class,
        limit = 1
    ) type: UnderdogFullScreenAlertType
) = UnderdogFullScreenAlert(
    modifier = Modifier.fillMaxSize(),
    type = type,
    title = "Oops! You’re too young to play on Underdog Sportsbook.",
    message = "You can play on Fantasy, but you need to be 21+ to play on Sportsbook. If you think this is a mistake, please reach out to support.",
    primaryText = "Button",
    secondaryText = "Second button"
)

/**
 * Supplies one instance of each alert type variant, including a Custom type that reuses the
 * warning drawable with a PRIMARY button.
 */
private class UnderdogFullScreenAlertProvider : PreviewParameterProvider<UnderdogFullScreenAlertType> {
    override val values = sequenceOf(
        UnderdogFullScreenAlertType.Success(),
        UnderdogFullScreenAlertType.Warning,
        UnderdogFullScreenAlertType.Error,
        UnderdogFullScreenAlertType.Custom(
            button = UnderdogButtonType.PRIMARY,
            iconRes = R.drawable.ic_warning_icon
        )
    )
}
