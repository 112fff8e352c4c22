/*
 * Shows a market's image in one of three layouts picked by the MarketImageData variant: a plain 32
 * dp team image, a 32 dp player image clipped to a circle over a background colour, or two team
 * logos in overlapping circular badges inside a 36 dp box.
 */
package com.garvevel.sportsbook.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.core.utils.CustomSize
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun MarketImage(marketImage: MarketImageData) {
    // The variant alone decides the layout, and only the multiple-team case builds nested boxes.
    when (marketImage) {
        is MarketImageData.SingleTeamImage -> CoilImage(
            imageSource = marketImage.imageSource,
            modifier = Modifier.size(32.dp),
        )

        is MarketImageData.SinglePlayerImage -> CoilImage(
            imageSource = marketImage.imageSource,
            modifier = Modifier
                .size(32.dp)
                .backgroundAndClip(UnderdogTheme.colors.imageBackground, CircleShape),
        )

        is MarketImageData.MultipleTeamImage -> {
            // The second badge spans 10 to 38 dp, so clipToBounds trims its last 2 dp on each axis
            // to fit the 36 dp box; its offset comes before background and border, so both move
            // with it.
            Box(modifier = Modifier
                .size(36.dp)
                .clipToBounds()
            ) {
                // The first badge sits at the top-left corner and is drawn first, so the second
                // badge covers the part where they overlap.
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(
                            color = UnderdogTheme.colors.badgeBackground,
                            shape = CircleShape,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // A 12 dp logo centred in a 20 dp badge leaves a 4 dp margin on each side.
                    CoilImage(
                        imageSource = marketImage.firstTeamImageSource,
                        modifier = Modifier.size(12.dp),
                        imageSize = CustomSize(12.dp, 12.dp),
                    )
                }
                // The second badge is shifted so that it overlaps the first one.
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .offset(x = 10.dp, y = 10.dp)
                        .background(
                            color = UnderdogTheme.colors.badgeBackground,
                            shape = CircleShape,
                        )
                        .border(
                            width = 2.dp,
                            color = UnderdogTheme.colors.badgeBorder,
                            shape = CircleShape,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // A 16 dp logo in the 28 dp badge leaves 6 dp per side, and the 2 dp border
                    // takes the outer part of that.
                    CoilImage(
                        imageSource = marketImage.secondTeamImageSource,
                        modifier = Modifier.size(16.dp),
                        imageSize = CustomSize(16.dp, 16.dp),
                    )
                }
            }
        }
    }
}
