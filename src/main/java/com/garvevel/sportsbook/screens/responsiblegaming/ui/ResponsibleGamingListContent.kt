package com.garvevel.sportsbook.screens.responsiblegaming.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

/**
 * Adds one lazy list item per entry in items, each sharing the same modifier and click handler.
 */
class ResponsibleGamingListContent<T>(
    val modifier: Modifier,
    val items: List<T>,
    val onItemClick: (T) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            ExclusionScreenItem(items[index], modifier, onItemClick)
        }
    }

}
