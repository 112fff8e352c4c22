/*
 * Builds the content of a promo's bottom sheet from a RewardsHubContentfulEntry: a 180dp header
 * with the promo image, a grab handle and the title layered on it, then a body with the rich-text
 * terms and an optional call-to-action button. The terms are drawn by ContentfulTextPageDisplay
 * with the passed CDARichDocumentRendererImpl, and the click handler goes straight to
 * promoCtaButton. The composable keeps no state of its own beyond a remembered scroll position.
 */
package com.garvevel.sportsbook.screens.home.promos

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.contentful.ContentfulTextPageDisplay
import com.garvevel.sportsbook.core.ui.CoilImageDefaults
import com.garvevel.sportsbook.core.ui.composables.GrabbyHandle
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRendererImpl
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubContentfulEntry
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * The terms and the button are each skipped when their field on the entry is null, so an entry
 * with neither shows only the header.
 */
@Composable
fun PromoBottomSheet(
    promo: RewardsHubContentfulEntry,
    cdaRichDocumentRenderer: CDARichDocumentRendererImpl,
    onClickPromoPrimaryCta: PromoCtaHandler,
) {
    // The same top-rounded shape is used both to clip, which cuts the header image to the 16dp
    // corners, and to paint the surface colour behind it. nestedScroll with
    // rememberNestedScrollInteropConnection lets scrolling inside this Compose tree take part in
    // nested scrolling with a View-based parent that hosts it.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp,
                    ),
                )
                .background(
                    color = UnderdogTheme.colors.surfacePrimary,
                    shape =
                        RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp,
                        ),
                )
                .nestedScroll(rememberNestedScrollInteropConnection()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Promo image with the sheet handle and title drawn over it
        Box(
            modifier =
                Modifier
                    .height(180.dp)
                    .verticalScroll(rememberScrollState()),
        ) {
            // verticalScroll on the enclosing Box measures its content with no height limit. A
            // wide image therefore keeps its full FillWidth height, and anything past 180dp
            // scrolls within the header rather than being squeezed.
            CoilImageDefaults(
                imageSource = ImageSource.RemoteImageSource(promo.imageUrl),
                modifier = Modifier.fillMaxWidth(),
                scale = ContentScale.FillWidth,
            )

            // The 6dp top padding keeps the handle off the rounded top edge of the sheet.
            GrabbyHandle(
                modifier =
                    Modifier
                        .padding(top = 6.dp, bottom = 16.dp)
                        .align(Alignment.TopCenter),
            )

            Column(
                modifier =
                    Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = 12.dp,
                        )
                        .align(Alignment.CenterStart),
            ) {
                // The title may take at most 60% of the header width and three lines, which leaves
                // the rest of the image uncovered. Longer text is cut at the third line.
                Text(
                    text = promo.title,
                    modifier = Modifier.fillMaxWidth(fraction = 0.6f),
                    color = UnderdogTheme.colors.textPrimary,
                    maxLines = 3,
                    style = UnderdogTheme.typography.headline,
                )
            }
        }

        // The body fills the rest of the sheet in the same surface colour as the rounded
        // container.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        color = UnderdogTheme.colors.surfacePrimary,
                        shape = RectangleShape,
                    ),
        ) {
            // weight(1f, fill = true) is measured after the unweighted button. The terms therefore
            // take all the height left between header and button, which keeps the button at the
            // bottom.
            promo.termsDocument?.let { document ->
                ContentfulTextPageDisplay(
                    cdaRichDocument = document,
                    cdaRichDocumentRenderer = cdaRichDocumentRenderer,
                    modifier =
                        Modifier
                            .weight(weight = 1f, true)
                            .padding(horizontal = 8.dp),
                )
            }
            // Shown only when the entry carries a CTA type, as a full-width button with 20dp
            // padding on every side.
            promo.rewardsHubCtaType?.let { ctaType ->
                promoCtaButton(
                    type = ctaType,
                    modifier =
                        Modifier
                            .padding(20.dp)
                            .fillMaxWidth(),
                    onClickPromoPrimaryCta = onClickPromoPrimaryCta,
                )
            }
        }
    }
}
