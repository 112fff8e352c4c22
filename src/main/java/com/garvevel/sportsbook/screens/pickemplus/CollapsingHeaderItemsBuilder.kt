/*
 * Emits the content of a lazy list: optional header content first, then one keyed item per entry
 * of items, each drawn by MarketCollectionItemsContent. The class is itself a (LazyListScope) ->
 * Unit, so an instance can be passed wherever a lazy list content block is expected. The
 * constructor takes the list, the composable slots, the click and load callbacks, the renderer and
 * a shared MutableIntState, and invoke hands every one of them, plus the whole list, to each item
 * it emits.
 */
package com.garvevel.sportsbook.screens.pickemplus

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.garvevel.sportsbook.screens.responsiblegaming.contentful.CDARichDocumentRenderer

class CollapsingHeaderItemsBuilder(
    private val headerContent: (LazyListScope.() -> Unit)?,
    private val items: List<Any>,
    private val isCollapsible: Boolean,
    private val itemContent: @Composable (Any, Boolean, (Any) -> Unit, Boolean) -> Unit,
    private val onItemClick: (Any) -> Unit,
    private val isExpandable: Boolean,
    private val onHeaderClick: (Any) -> Unit,
    private val onSubHeaderClick: (Any) -> Unit,
    private val onFooterClick: (Any) -> Unit,
    private val onEmptyClick: () -> Unit,
    private val onSelectionClick: (Any) -> Unit,
    private val onRetryClick: () -> Unit,
    private val richDocumentRenderer: CDARichDocumentRenderer,
    private val onLoadMore: () -> Unit,
    private val onSelectionChanged: (Any, Any, Boolean, Boolean) -> Unit,
    private val expandedItemCount: MutableIntState,
    private val selectionContent: @Composable (Any, Any) -> Unit,
    private val labelContent: @Composable (Any, Any) -> Unit,
    private val onLabelClick: (Any) -> Unit,
    private val onBottomAction: () -> Unit,
    private val onExpandToggle: (Any) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Header content, if given, is emitted before the items so it sits above them; a null header
     * adds nothing.
     */
    override fun invoke(collection: LazyListScope) {
        headerContent?.invoke(collection)
        // The fields are copied into locals so the item lambda below captures these values rather
        // than the builder itself; vItem and vItem2 refer to the same list.
        val vItem = items
        val vCollapsible = isCollapsible
        val vItemContent = itemContent
        val vItem2 = vItem
        val vOnItemClick = onItemClick
        val vExpandable = isExpandable
        val vOnHeaderClick = onHeaderClick
        val vOnSubHeaderClick = onSubHeaderClick
        val vOnFooterClick = onFooterClick
        val vOnEmptyClick = onEmptyClick
        val vOnSelectionClick = onSelectionClick
        val vOnRetry = onRetryClick
        val vRenderer = richDocumentRenderer
        val vOnLoadMore = onLoadMore
        val vOnSelectionChanged = onSelectionChanged
        val vExpandedCount = expandedItemCount
        val vSelectionContent = selectionContent
        val vLabelContent = labelContent
        val vOnLabelClick = onLabelClick
        val vOnBottomAction = onBottomAction
        val vOnExpandToggle = onExpandToggle
        // Keys combine the index with the item's hashCode, so items with equal hash codes, such as
        // equal data class values, still get distinct keys.
        val indexFunction = { index: Int, receiver: Any ->
            "$index:${receiver.hashCode()}"
        }
        // Because the index is part of the key, an item at index 0 whose hashCode is 42 gets the
        // key 0:42, but the same item moved to index 1 gets 1:42, so Compose treats it as a new
        // item after any reorder. Each item also receives the full list as items, not just its own
        // entry.
        collection.itemsIndexed(
            items = vItem,
            key = indexFunction,
        ) { index, item ->
            MarketCollectionItemsContent(
                index = index,
                item = item,
                isCollapsible = vCollapsible,
                itemContent = vItemContent,
                items = vItem2,
                onItemClick = vOnItemClick,
                isExpandable = vExpandable,
                onHeaderClick = vOnHeaderClick,
                onSubHeaderClick = vOnSubHeaderClick,
                onFooterClick = vOnFooterClick,
                onEmptyClick = vOnEmptyClick,
                onSelectionClick = vOnSelectionClick,
                onRetryClick = vOnRetry,
                richDocumentRenderer = vRenderer,
                onLoadMore = vOnLoadMore,
                onSelectionChanged = vOnSelectionChanged,
                expandedItemCount = vExpandedCount,
                selectionContent = vSelectionContent,
                labelContent = vLabelContent,
                onLabelClick = vOnLabelClick,
                onBottomAction = vOnBottomAction,
                onExpandToggle = vOnExpandToggle
            )
        }
    }
}
