/*
 * Renders a list of exclusion periods as lazy items, one ExclusionScreenItem per entry.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionPeriod

class ResponsibleGamingListContent(
    val modifier: Modifier,
    val items: List<ExclusionPeriod>,
    val onItemClick: (ExclusionPeriod) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Adds one lazy item per period and keeps the list's order, so the index maps directly into
     * items.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            ExclusionScreenItem(items[index], modifier, onItemClick)
        }
    }

}
