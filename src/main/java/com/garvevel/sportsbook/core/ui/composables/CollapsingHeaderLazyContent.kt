package com.garvevel.sportsbook.core.ui.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

/**
 * Lazy list content that adds a collapsing header item when [header] is set, followed by the
 * items from [content].
 */
class CollapsingHeaderLazyContent(
    private val header: CollapsingHeaderInfo?,
    private val listState: LazyListState,
    private val contentPadding: PaddingValues,
    private val content: LazyListScope.() -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The header item is added only when header is non-null. When added, it always comes
        // before any content item.
        header?.let {
            scope.collapsingHeader(listState, contentPadding, it)
        }

        // Content is added after the header, so with a header its items start at index 1.
        content.invoke(scope)
    }
}
