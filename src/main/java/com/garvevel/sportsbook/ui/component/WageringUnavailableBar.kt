/*
 * Draws a rounded, tappable banner telling the user that live betting is unavailable until the
 * given date, followed by a details label and a chevron. A tap anywhere on the row goes to
 * onClick, and all colors and text styles come from UnderdogTheme.
 */
package com.garvevel.sportsbook.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
internal fun WageringUnavailableBar(
    date: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here: padding comes after clickable, so the padded area is part of
    // the touch target, and the rounded background is drawn beneath both.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .backgroundAndClip(
                color = UnderdogTheme.colors.bannerBackground,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        // Both texts and the chevron use this color, while the clock icon takes the separate
        // bannerIcon tint.
        val contentColor = UnderdogTheme.colors.bannerContent
        Image(
            painter = painterResource(R.drawable.icon_time),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(UnderdogTheme.colors.bannerIcon)
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The date is passed as the format argument of the string resource, so the caller must
        // supply it already formatted.
        Text(
            text = stringResource(R.string.live_betting_unavailable_market_close, date),
            color = contentColor,
            style = UnderdogTheme.typography.bannerText
        )
        // This weighted spacer takes the leftover width and pushes the details label and chevron
        // to the right edge. The fixed spacer after it keeps a 4dp gap when no width is left over.
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.view_details),
            color = contentColor,
            style = UnderdogTheme.typography.buttonLabel
        )
        Spacer(modifier = Modifier.width(4.dp))
        Image(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(contentColor)
        )
    }
}
