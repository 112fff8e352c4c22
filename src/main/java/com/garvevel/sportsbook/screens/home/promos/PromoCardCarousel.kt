/*
 * Shows promos as a horizontal pager of PromoCard pages and reports through onPageChanged the id
 * of each promo the user moves away from. The pager state drives both that report, via a
 * snapshotFlow on the current page, and two per-page values handed to PromoCard: an elevation that
 * eases with the swipe offset and a transform origin on the edge facing the current page.
 */
package com.garvevel.sportsbook.screens.home.promos

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.screens.rewardshub.RewardsHubCtaType
import com.garvevel.sportsbook.ui.component.pager.UnderdogHorizontalPager
import java.util.ArrayList
import kotlin.math.abs

@Composable
fun PromoCardCarousel(
    promos: List<Promo>,
    openTermsSheet: (Promo) -> Unit,
    onClickPromoPrimaryCta: (RewardsHubCtaType) -> Unit,
    onPageChanged: (promoId: String) -> Unit,
) {
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { promos.size })

    // Keyed on Unit, so the collector starts once and keeps the promos and onPageChanged captured
    // at that time. The first emission is page 0, which matches currentIndex and reports nothing.
    // Moving from page 0 to page 2 reports promos[0].id and then tracks 2. getOrNull skips the
    // report when the list has no item at currentIndex.
    LaunchedEffect(key1 = Unit) {
        var currentIndex = 0
        snapshotFlow { pagerState.currentPage }
            .collect { index ->
                if (currentIndex != index) {
                    // Reports the promo of the page being left
                    promos.getOrNull(currentIndex)?.let { promo ->
                        onPageChanged(promo.id)
                    }
                    currentIndex = index
                }
            }
    }

    val pageOffset = abs(pagerState.currentPageOffsetFraction)
    // Over its first 0.15 the offset maps linearly onto 0..1, and past that it is held at 1. For
    // example, an offset of 0.075 gives a scale of 0.5, so each non-current page gets 0.88 + 0.06
    // = 0.94. That value rises from 0.88 at rest to 1.0.
    val scale = if (pageOffset < 0.15f) pageOffset / 0.15f else 1f

    // The current page always gets 1f. Pages after the current one get an origin on their left
    // edge and the rest on their right edge, so each side pivots toward the current page.
    UnderdogHorizontalPager(
        pagerState = pagerState,
        pageSpacing = 8.dp,
        contentPadding = PaddingValues(horizontal = 30.dp),
        pageContent = { index ->
        PromoCard(
            modifier = Modifier,
            promo = promos[index],
            shadowElevation = if (index == pagerState.currentPage) 1f else 0.88f + 0.12f * scale,
            transformOrigin =
            if (index > pagerState.currentPage) TransformOrigin(0f, 0.5f) else TransformOrigin(1f, 0.5f),
            openTermsSheet = openTermsSheet,
            onClickPromoPrimaryCta = onClickPromoPrimaryCta,
        )
    })
}
