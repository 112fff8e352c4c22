package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.core.ui.CoilImage
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * A league pill: the league's logo, when there is one, then its name.
 */
@Composable
fun MainLabel(
    label: String,
    chipLogoUrl: ImageSource.RemoteImageSource?,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(UnderdogTheme.colors.surface)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        chipLogoUrl?.let { CoilImage(imageSource = it, modifier = Modifier.size(16.dp), contentDescription = null) }
        Text(text = label, color = UnderdogTheme.colors.textPrimary, style = UnderdogTheme.typography.subtitleEmphasis)
    }
}
