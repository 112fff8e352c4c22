package com.garvevel.sportsbook.screens.account.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.CoilImage
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.ui.component.hyperlink.HyperlinkTexts
import com.garvevel.sportsbook.ui.component.hyperlink.SingleHyperlinkText
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * onClick fires only from the responsible-gaming caption, while the two assistance callbacks serve
 * the links inside helpText. Whether formattedTimeZone is null decides which date format is shown.
 */
@Composable
fun AccountFooter(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    helpText: String,
    brandIconImageSource: ImageSource,
    brandCopyright: String,
    responsibleGamingIconImageSource: ImageSource,
    responsibleGamingLink: String,
    ageIconImageSource: ImageSource,
    ageIconContentDescription: String,
    formattedDate: String,
    formattedTime: String,
    formattedTimeZone: String?,
    onAssistanceNumberClick: (String) -> Unit,
    onAssistanceLinkClicked: (String) -> Unit,
){
    // The column sets the 12 dp gap between rows and centres each row horizontally, while the
    // caller's modifier controls size and padding.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ){
            CoilImage(
                imageSource = brandIconImageSource,
                modifier = Modifier.size(24.dp),
                contentDescription = null,
            )
            Text(
                modifier = Modifier.padding(start= 8.dp),
                text = brandCopyright,
                style = UnderdogTheme.typography.paragraph,
                color = UnderdogTheme.colors.primaryText,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ){
            // The icon reuses the link text as its content description and takes the theme's icon
            // tint.
            CoilImage(
                imageSource = responsibleGamingIconImageSource,
                contentDescription = responsibleGamingLink,
                tint = UnderdogTheme.colors.iconTint,
                modifier = Modifier.size(32.dp)
            )
            // The lambda drops whatever the link passes and calls onClick with no argument, so the
            // caller only learns that the caption was tapped.
            SingleHyperlinkText(
                modifier = Modifier.padding(start = 8.dp),
                style = UnderdogTheme.typography.caption.copy(textAlign = TextAlign.Center),
                text = responsibleGamingLink,
                hyperlink = UnderdogHyperlinkText(
                    linkedText = responsibleGamingLink,
                    annotation = "",
                    tag = "",
                    onClick = { onClick()}
                )
            )
        }
        // Each link uses the same literal for linkedText, annotation and tag. The links are
        // grouped by callback: the two numbers go to onAssistanceNumberClick and the two addresses
        // go to onAssistanceLinkClicked, each receiving the String its onClick is given.
        HyperlinkTexts(
            text = helpText,
            style = UnderdogTheme.typography.caption.copy(color = UnderdogTheme.colors.bodyText, textAlign = TextAlign.Center),
            links = listOf(
                UnderdogHyperlinkText(
                    linkedText = "1-800-GAMBLER",
                    annotation = "1-800-GAMBLER",
                    tag = "1-800-GAMBLER",
                    onClick = { onAssistanceNumberClick(it) }
                ),
                UnderdogHyperlinkText(
                    linkedText = "www.ncpgambling.org",
                    annotation = "www.ncpgambling.org",
                    tag = "www.ncpgambling.org",
                    onClick = { onAssistanceLinkClicked(it) }
                ),
                UnderdogHyperlinkText(
                    linkedText = "877-718-5543",
                    annotation = "877-718-5543",
                    tag = "877-718-5543",
                    onClick = { onAssistanceNumberClick(it) }
                ),
                UnderdogHyperlinkText(
                    linkedText = "morethanagame.nc.gov",
                    annotation = "morethanagame.nc.gov",
                    tag = "morethanagame.nc.gov",
                    onClick = { onAssistanceLinkClicked(it) }
                ),
            ),
        )
        // If a time zone is present, the three-argument string is used. For example, date, time
        // and zone all go into account_body_date_time.
        Text(
            text = if (formattedTimeZone != null) {
                stringResource(R.string.account_body_date_time, formattedDate, formattedTime, formattedTimeZone)
            } else {
                // If formattedTimeZone is null, only the date and time are formatted, using
                // account_body_date.
                stringResource(R.string.account_body_date, formattedDate, formattedTime)
            },
            style = UnderdogTheme.typography.footnote,
            color = UnderdogTheme.colors.bodyText,
        )
        // The version text is a literal string passed into account_ver_version, not a value read
        // from the caller.
        Text(
            text = stringResource(R.string.account_ver_version, "1.25.0"),
            style = UnderdogTheme.typography.footnote,
            color = UnderdogTheme.colors.bodyText,
        )
        // The age icon comes last and has a caller-supplied description, so it is announced to
        // accessibility services.
        CoilImage(
            imageSource = ageIconImageSource,
            modifier = Modifier.size(24.dp),
            contentDescription = ageIconContentDescription,
        )
    }
}
