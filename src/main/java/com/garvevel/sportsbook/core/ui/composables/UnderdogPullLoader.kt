/*
 * Shows the pull-to-refresh spinner in the theme's content colour, centred at the top of a
 * full-width box, passing refreshing and state to the indicator unchanged.
 */
package com.garvevel.sportsbook.core.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

@Composable
fun PullLoaderIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
) {
    // The full-width box gives TopCenter a horizontal span to centre within, whatever width the
    // caller's modifier sets.
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        PullRefreshIndicator(
            refreshing = refreshing,
            state = state,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = UnderdogTheme.colors.contentColor,
        )
    }
}
