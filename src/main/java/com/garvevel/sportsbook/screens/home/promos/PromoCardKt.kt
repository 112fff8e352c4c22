/*
 * Renders a promo as a fixed-height rounded card with a background image, a one-line title, a
 * two-line subtitle and a row of up to two buttons, plus a shimmering skeleton of the same height
 * and corner radius. PromoCard delegates the primary button to promoCtaButton, which maps the
 * RewardsHubCtaType to a button style, label and optional icon. A click on that button is reported
 * with the same type through onClickPromoPrimaryCta. The secondary button passes the whole promo
 * to openTermsSheet. The card keeps no state of its own, and the caller controls its scale through
 * shadowElevation and transformOrigin.
 */
package com.garvevel.sportsbook.screens.home.promos

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.core.ui.CoilImage
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaType
import com.garvevel.sportsbook.ui.component.button.UnderdogButton
import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType
import com.garvevel.sportsbook.ui.extensions.backgroundAndClip
import com.garvevel.sportsbook.ui.extensions.shimmer
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun PromoCard(
    promo: Promo,
    modifier: Modifier = Modifier,
    shadowElevation: Float,
    transformOrigin: TransformOrigin,
    openTermsSheet: (Promo) -> Unit,
    onClickPromoPrimaryCta: (RewardsHubCtaType) -> Unit
) {
    UnderdogTheme(isRewardsHubTheme = true) {
        Box(
            modifier = modifier
                .graphicsLayer {
                    // shadowElevation is applied as both scale factors around the caller's origin,
                    // so a value of 0.9 draws the card at 90% size anchored at that point; layout
                    // size is unaffected because graphicsLayer only changes drawing.
                    this.transformOrigin = transformOrigin
                    scaleX = shadowElevation
                    scaleY = shadowElevation
                }
                .backgroundAndClip(
                    color = UnderdogTheme.colors.cardBackground,
                    shape = RoundedCornerShape(
                        16.dp
                    )
                )
                .height(132.dp)
        ) {
            // Declared first in the Box so it is drawn beneath the text column; FillWidth scales
            // it to the card width, and the clip above trims any overflow past 132dp.
            CoilImage(
                imageSource = promo.backgroundImage,
                modifier = Modifier.fillMaxWidth(),
                contentDescription = null,
                scale = ContentScale.FillWidth,
            )

            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The fixed 229dp width keeps text clear of the right part of the background image
                // regardless of card width; longer titles are cut to one line with an ellipsis.
                Text(
                    text = promo.title,
                    modifier = Modifier.width(229.dp),
                    color = UnderdogTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = UnderdogTheme.typography.cardTitle
                )
                Spacer(modifier = Modifier.height(2.dp))
                // minLines and maxLines both set to 2 reserve two lines even for a short subtitle,
                // so buttons sit at the same height on every card.
                Text(
                    text = promo.subtitle,
                    modifier = Modifier.width(229.dp),
                    color = UnderdogTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                    style = UnderdogTheme.typography.cardBody
                )
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    promo.rewardsHubCtaType?.let { type ->
                        promoCtaButton(
                            type = type,
                            onClickPromoPrimaryCta = onClickPromoPrimaryCta,
                            modifier = Modifier.weight(1f)
                        )
                        // Inside the let, so the 8dp gap only appears when a primary button
                        // exists.
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                    promo.secondaryCtaText?.let { secondaryCtaText ->
                        UnderdogButton(
                            label = secondaryCtaText,
                            type = UnderdogButtonType.TERTIARY,
                            modifier = Modifier.weight(1f),
                            horizontalPadding = 0f,
                            onClick = { openTermsSheet(promo) }
                        )
                    }

                    // Keeps buttons at half width when one is absent: with only the primary, it
                    // and this spacer each take weight 1 and share the width left after the 8dp
                    // gap; with neither, the spacer fills the row alone.
                    if (promo.secondaryCtaText == null || promo.rewardsHubCtaType == null) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }

        }
    }
}

/**
 * Chooses style, label and icon from the CTA variant and passes the same type back on click, so
 * callers can tell which action fired.
 */
@Composable
fun promoCtaButton(
    type: RewardsHubCtaType,
    onClickPromoPrimaryCta: (RewardsHubCtaType) -> Unit,
    modifier: Modifier
) {
    // The when expressions have no else branch, so adding a RewardsHubCtaType variant will not
    // compile until it is mapped here.
    UnderdogButton(
        modifier = modifier,
        type = when (type) {
            is RewardsHubCtaType.DeepLink -> if (type is RewardsHubCtaType.DeepLink && type.deepLinkUri == "exampleapp://sign_up") UnderdogButtonType.PRIMARY else UnderdogButtonType.SECONDARY
            is RewardsHubCtaType.OptIn -> UnderdogButtonType.SECONDARY
            RewardsHubCtaType.OptedIn -> UnderdogButtonType.GHOST
        },
        label = when (type) {
            is RewardsHubCtaType.DeepLink -> type.displayText
            is RewardsHubCtaType.OptIn -> stringResource(R.string.offers_hub_promo_cta_get_started_text)
            // The opted-in state is rendered as a GHOST button with the checkmark icon set just
            // below.
            RewardsHubCtaType.OptedIn -> stringResource(R.string.offers_hub_promo_cta_opt_in_text)
        },
        iconResId = if (type is RewardsHubCtaType.OptedIn) R.drawable.ud_ic_checkmark_enabled else null,
        horizontalPadding = 0f,
        onClick = { onClickPromoPrimaryCta(type) }
    )
}

// Placeholder shown in place of a promo card while it loads.
@Composable
fun promoCardSkeleton() {
    // The 16dp horizontal padding comes before the background, so the skeleton is inset from its
    // parent, while the inner 16dp/12dp padding matches the card's text padding.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .backgroundAndClip(
                color = UnderdogTheme.colors.cardBackground,
                shape = RoundedCornerShape(16.dp)
            )
            .height(132.dp)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .shimmer()
                .width(100.dp)
                .height(16.dp)
                .background(
                    color = UnderdogTheme.colors.skeletonFill,
                    shape = RoundedCornerShape(50)
                )
        )
        Spacer(modifier = Modifier.height(2.dp))
        Box(
            modifier = Modifier
                .shimmer()
                .width(150.dp)
                .height(16.dp)
                .background(
                    color = UnderdogTheme.colors.skeletonFill,
                    shape = RoundedCornerShape(50)
                )
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Two equal-weight 40dp boxes separated by 8dp stand in for the card's two buttons.
            Box(
                modifier = Modifier
                    .shimmer()
                    .weight(1f)
                    .height(40.dp)
                    .background(
                        color = UnderdogTheme.colors.skeletonFill,
                        shape = RoundedCornerShape(8.dp)
                    )
            )
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .shimmer()
                    .weight(1f)
                    .height(40.dp)
                    .background(
                        color = UnderdogTheme.colors.skeletonFill,
                        shape = RoundedCornerShape(8.dp)
                    )
            )
        }
    }
}
