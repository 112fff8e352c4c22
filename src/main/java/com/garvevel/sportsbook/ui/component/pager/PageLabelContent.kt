/*
 * Supplies a placeholder page body for a pager: each page is drawn as a full-width, 350 dp tall
 * gray rectangle that shows its page index as text.
 */
package com.garvevel.sportsbook.ui.component.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * The PagerScope receiver and Int parameter match the pageContent type of UnderdogHorizontalPager,
 * so this value can be passed to it directly.
 */
internal val pageLabelContent: @Composable PagerScope.(Int) -> Unit = { page ->
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(350.dp)
            .background(Color.Gray, RectangleShape),
    ) {
        Text(text = "Page: $page")
    }
}
