/*
 * Lays out the maintenance screen as one top-aligned, centred column. It shows two illustrations,
 * a title from resources, the caller's message and a contact-support line with one link. The
 * function keeps no state of its own. The message and the link action come from the caller, so the
 * fragment and the sample-copy lambda share this layout.
 */
package com.garvevel.sportsbook.screens.systemmaintenance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.ui.component.hyperlink.HyperlinkTexts
import com.garvevel.sportsbook.ui.component.hyperlink.UnderdogHyperlinkText
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun MaintenanceContent(
    content: String,
    onSupportLinkClicked: () -> Unit,
) {
    // The background comes before the inset padding, so it also fills the area behind the status
    // bar. The status-bar padding then pushes the content below it. No bottom padding is added at
    // this level.
    Column(
        Modifier
            .background(color = UnderdogTheme.colors.background, shape = RectangleShape)
            .statusBarsPadding()
            .fillMaxSize()
            .padding(start = 32.dp, top = 16.dp, end = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpace(height = 32.dp)
        // Both images have a null content description, so accessibility services skip them. The
        // scale of 1.2 is applied when drawing, so the image looks larger without taking more
        // space in the column.
        Image(
            painter = painterResource(id = R.drawable.ic_maintenance_alt2),
            contentDescription = null,
            modifier = Modifier
                .scale(scaleX = 1.2f, scaleY = 1.2f),
        )
        VerticalSpace(height = 64.dp)
        Image(
            painter = painterResource(id = R.drawable.ic_maintenance_video),
            contentDescription = null,
        )
        VerticalSpace(height = 24.dp)
        Text(
            text = stringResource(id = R.string.system_maintenance_title),
            color = UnderdogTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = UnderdogTheme.typography.heading,
        )
        VerticalSpace(height = 16.dp)
        // The caller's message is drawn as given, with no line limit, and it wraps as needed.
        Text(
            text = content,
            color = UnderdogTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = UnderdogTheme.typography.body,
        )
        VerticalSpace(height = 16.dp)
        // Only this last element takes navigation-bar padding, which keeps the link above the
        // system bar. Its 32 dp horizontal padding adds to the column's 32 dp, so the text sits
        // about 64 dp from each edge. The click lambda is remembered with the callback as its key,
        // so it stays the same across recompositions until the caller passes a different callback.
        HyperlinkTexts(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 32.dp),
            text = stringResource(R.string.system_maintenance_contact_support),
            style = UnderdogTheme.typography.body.copy(
                color = UnderdogTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
            ),
            links = listOf(
                UnderdogHyperlinkText(
                    tag = stringResource(R.string.contact_support_hyperlink_tag),
                    annotation = stringResource(R.string.contact_support_hyperlink_tag),
                    linkedText = stringResource(R.string.contact_support_hyperlink_tag),
                    onClick = remember(onSupportLinkClicked) { { onSupportLinkClicked() } },
                ),
            ),
        )
    }
}
