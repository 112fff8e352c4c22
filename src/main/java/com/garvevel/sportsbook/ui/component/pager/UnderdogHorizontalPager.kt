/*
 * Wraps Compose's HorizontalPager in a column and draws a row of animated dots under it that
 * follows the pager's current page. The caller owns the PagerState, and both the pager and the
 * dots read it, so swipes and scroll calls made on that state also move the dots. Page bodies come
 * from the pageContent lambda, which the pager calls with each page index it composes.
 */
package com.garvevel.sportsbook.ui.component.pager

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * pageSpacing and contentPadding have no defaults, so every caller must pass them, while pageSize
 * falls back to PageSize.Fill.
 */
@Composable
fun UnderdogHorizontalPager(
    pagerState: PagerState,
    pageContent: @Composable PagerScope.(Int) -> Unit,
    modifier: Modifier = Modifier,
    pageSize: PageSize = PageSize.Fill,
    pageSpacing: Dp,
    contentPadding: PaddingValues
) {
    // The caller's modifier goes on this Column, not on the pager, so size and padding apply to
    // the pager and the dots together.
    Column(
        modifier = modifier
    ) {
        HorizontalPager(
            state = pagerState,
            contentPadding = contentPadding,
            pageSize = pageSize,
            pageSpacing = pageSpacing,
        ) { page ->
            pageContent(page)
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Page indicator: the current page's dot is wider and highlighted.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally)
        ) {
            // One dot is drawn per page; with 3 pages and currentPage 1, the target widths are 6,
            // 24 and 6 dp.
            repeat(pagerState.pageCount) { pageIndex ->
                val indicatorWidth = animateDpAsState(
                    targetValue = if (pagerState.currentPage == pageIndex) 24.dp else 6.dp,
                    label = "horizontal pager indicator width",
                )
                // Color uses the same currentPage check as width, so both animations start
                // together.
                val indicatorColor = animateColorAsState(
                    targetValue = if (pagerState.currentPage == pageIndex)
                        UnderdogTheme.colors.activeIndicator
                    else
                        UnderdogTheme.colors.inactiveIndicator,
                    label = "horizontal pager indicator color",
                )
                // Clipping to CircleShape on a 6 dp tall box rounds the ends: a 6 dp wide dot is a
                // circle and a 24 dp one is a pill.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(indicatorColor.value)
                        .height(6.dp)
                        .width(indicatorWidth.value)
                )
            }
        }
    }
}
