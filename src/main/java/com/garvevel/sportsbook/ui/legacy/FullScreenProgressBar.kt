/*
 * Covers all the space it is given with a solid colour, the theme's screen background by default.
 * In the centre it shows a progress indicator with a bold caption 24 dp beneath it. Callers must
 * pass the caption text; modifier and color can be left at their defaults.
 */
package com.garvevel.sportsbook.ui.legacy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garvevel.sportsbook.ui.component.indicator.ProgressIndicator
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun FullScreenProgressBar(
    modifier: Modifier = Modifier,
    color: Color = UnderdogTheme.colors.screenBackground,
    text: String
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The column shrinks to its widest child, so the whole group is centred by the Box while
        // the caption is centred under the indicator.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ProgressIndicator(
                modifier = Modifier
                    .size(144.dp, 200.dp)
                    .aspectRatio(1f, true),
            )
            Spacer(modifier = Modifier.height(24.dp))
            // align on the Text overrides the column's Start alignment for this child only,
            // centring the caption within the column's width.
            Text(
                text = text,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = UnderdogTheme.colors.bodyText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
