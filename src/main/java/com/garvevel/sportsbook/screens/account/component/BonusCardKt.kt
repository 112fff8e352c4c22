/*
 * Draws the bonus card for the account screen in Compose, along with its error variant and the
 * progress bar both use or sit beside. BonusCard measures its own width and uses it to size a
 * banner image. It lays the title, subtitle, progress bar, terms button and optional expiry text
 * over that image. BonusCardProgress picks a partial fill or a completed look from usedFraction
 * and draws the used/total label on top. BonusCardError shows a message with a retry button. No
 * state is kept beyond the measured card width, and both callbacks go straight to buttons.
 */
package com.garvevel.sportsbook.screens.account.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.CoilImage
import com.garvevel.sportsbook.core.ui.composables.HorizontalSpace
import com.garvevel.sportsbook.core.ui.composables.VerticalSpace
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.screens.account.component.BonusCardDisplayState
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Renders BonusCard with fixed sample content at usedFraction 0.5, so the progress bar shows a
 * half-width fill; the terms callback does nothing.
 */
@Composable
fun BonusCardPreview() {
    UnderdogTheme(darkTheme = true) {
        BonusCard(
            state = BonusCardDisplayState.BonusCardContent(
                title = "Get $200 in bonus cash",
                subtitle = "Win or Reserve 1x on an Instant Parlay of same game outcomes to get your bonus cash.",
                id = "",
                termsId = "",
                usedFraction = 0.5f,
                totalAmountString = "$200",
                usedAmountString = "$100",
                expireDateString = "Expire in 7 days",
                imageUrl = ""
            ),
            openTermsSheet = {

            }
        )
    }
}

/**
 * Shows one bonus's content; tapping the terms button calls openTermsSheet, and the caller decides
 * what that opens.
 */
@Composable
fun BonusCard(
    state: BonusCardDisplayState.BonusCardContent,
    openTermsSheet: () -> Unit
) {
    UnderdogTheme(darkTheme = true) {
        val density = LocalDensity.current
        // Starts at 0, so on the first frame the image has zero height. The real width comes from
        // onGloballyPositioned, and writing it here triggers a recomposition with the measured
        // value.
        var boxWidthPx by remember {
            mutableIntStateOf(0)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(UnderdogTheme.colors.cardBackground)
                .onGloballyPositioned { boxWidthPx = it.size.width }
        ) {
            // Image height follows the measured card width
            val boxWidth by remember {
                // Converts the pixel width to dp with the current density, and recomputes only
                // when boxWidthPx changes. For example, 1080 px at density 3 gives 360.dp.
                derivedStateOf {
                    with(density) {
                        boxWidthPx.toDp()
                    }
                }
            }
            // Height is set equal to the card width, so the image area is square; FillBounds
            // stretches the picture to that square without keeping its aspect ratio.
            CoilImage(
                ImageSource.RemoteImageSource(state.imageUrl),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(boxWidth),
                contentDescription = null,
                scale = ContentScale.FillBounds
            )
            // Box stacks its children, so this column starts at the card's top-left and is drawn
            // over the image rather than below it.
            Column(
                modifier = Modifier
                    .padding(12.dp),
            ) {
                Text(
                    text = state.title,
                    color = UnderdogTheme.colors.textPrimary,
                    style = UnderdogTheme.typography.title
                )
                Text(
                    text = state.subtitle,
                    color = UnderdogTheme.colors.textSecondary,
                    style = UnderdogTheme.typography.body
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The progress bar gets the whole content object because it needs the fraction and
                // both amount strings.
                BonusCardProgress(content = state)
                Spacer(modifier = Modifier.height(12.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Terms and Conditions
                    UnderdogButton(
                        modifier = Modifier.width(140.dp),
                        type = UnderdogButtonType.TERTIARY,
                        label = stringResource(id = R.string.common__terms),
                        onClick = openTermsSheet,
                    )
                    // The weighted spacer takes all free width, pushing the expiry text to the
                    // right edge of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // The expiry text appears only when expireDateString is non-null; the value is
                    // inserted as the format argument of the expiry string resource.
                    state.expireDateString?.let {
                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = stringResource(R.string.account__bonus_risk_free_bet_expire_in_days, it),
                            color = UnderdogTheme.colors.textPrimary,
                            style = UnderdogTheme.typography.body
                        )
                    }
                }
            }
        }
    }
}

/**
 * Fixed 176.dp height with the same rounded background as the content card, so swapping between
 * the two keeps a card-like shape.
 */
@Composable
fun BonusCardError(onTryAgain: () -> Unit) {
    UnderdogTheme(darkTheme = true) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(176.dp)
                .clip(
                    RoundedCornerShape(16.dp)
                )
                .background(UnderdogTheme.colors.cardBackground)
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This spacer and the one at the bottom share the leftover height equally, which
            // centers the message row and the button vertically.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The logo is tinted with the primary text color so it matches the message text
                // beside it.
                Image(
                    painter = painterResource(id = R.drawable.logo_getv2fill),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .align(
                            Alignment.CenterVertically
                        ),
                    colorFilter = ColorFilter.tint(UnderdogTheme.colors.textPrimary)
                )
                HorizontalSpace(8.dp)
                Text(
                    text = stringResource(id = R.string.common__something_went_wrong),
                    color = UnderdogTheme.colors.textPrimary,
                    style = UnderdogTheme.typography.message
                )
            }
            VerticalSpace(16.dp)
            UnderdogButton(
                modifier = Modifier.fillMaxWidth(),
                type = UnderdogButtonType.TERTIARY,
                label = stringResource(id = R.string.common__try_again),
                onClick = { onTryAgain() },
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Draws a 42.dp rounded bar: a row with the fill or completed state, and a label that the Box
 * places over that row.
 */
@Composable
fun BonusCardProgress(
    content: BonusCardDisplayState.BonusCardContent
) {
    // The background and border use the same rounded shape, and the clip comes after them, so the
    // children are cut to the rounded outline.
    Box(
        modifier = Modifier
            .height(42.dp)
            .fillMaxWidth()
            .background(UnderdogTheme.colors.progressBackground, RoundedCornerShape(16.dp))
            .border(1.dp, UnderdogTheme.colors.progressBorder, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Any fraction below 1 draws a partial bar; 1 or more draws the completed state
            // instead.
            if (content.usedFraction < 1) {
                // Compose rejects a weight that is not positive, so the fill is skipped at 0 or
                // below, and the spacer alone then fills the row.
                if (content.usedFraction > 0) {
                    // Used part
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(content.usedFraction)
                            .clip(
                                RoundedCornerShape(16.dp)
                            )
                            .background(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(
                                        Color(0xFF0A2C49),
                                        Color(0xFF1F87E0)
                                    )
                                ),
                            ),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // The box aligns this image to the trailing edge of the filled part,
                        // scaled to the bar's height, so it marks where progress currently ends.
                        Image(
                            painter = painterResource(id = R.drawable.ic_progress_loading),
                            contentDescription = null,
                            alignment = Alignment.CenterStart,
                            contentScale = ContentScale.FillHeight,
                        )
                    }
                }
                // Remaining part
                val weight = (1 - content.usedFraction).toFloat()
                // The spacer takes the unused share: with usedFraction 0.25 the fill gets weight
                // 0.25 and this spacer 0.75, so the fill covers a quarter of the width.
                Spacer(modifier = Modifier.weight(weight))
            } else {
                // At full use, the whole bar is painted in the completed color in place of the
                // gradient.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(16.dp))
                        .background(UnderdogTheme.colors.progressComplete)
                ) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The flexible spacer pushes the won icon to the end, and the 16.dp spacer
                        // after it keeps the icon off the edge.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(id = R.drawable.ic_bet_won),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            colorFilter = ColorFilter.tint(UnderdogTheme.colors.progressCompleteIcon)
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                    }
                }
            }
        }
        // Drawn last, so it sits over the fill at the bar's start. The used and total strings are
        // the two format arguments, in that order, for example "$100" and "$200". The color
        // switches to progressText once any amount is used.
        Text(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
            text = stringResource(
                R.string.account__bonus_earned,
                content.usedAmountString,
                content.totalAmountString
            ),
            color = if (content.usedFraction > 0) UnderdogTheme.colors.progressText else UnderdogTheme.colors.textPrimary,
            style = UnderdogTheme.typography.label
        )
    }
}
