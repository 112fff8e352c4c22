/*
 * Supplies the lazy list content for the alternate lines: each entry renders as an
 * AltLinesListItem padded by spacing on both sides. An entry is expanded when its index equals the
 * shared expanded index, and selected when its line matches the selected bet's line. The item's
 * callback launches a coroutine on the given scope that scrolls the list to the reported item.
 */
package com.garvevel.sportsbook.screens.altlines

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * LazyColumn content lambda for the alternate lines list.
 */
internal class AltLineListContent(
    private val items: List<AltLineInfo>,
    private val spacing: Float,
    private val expandedState: State<Int?>,
    private val selectedState: State<SelectedBetInfo?>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope): Unit = scope.itemsIndexed(items) { idx, item ->
        val isExpanded = expandedState.value == idx
        val isSelected = selectedState.value?.line == item.line
        AltLinesListItem(
            Modifier.padding(
                start = spacing.dp,
                end = spacing.dp,
            ),
            item,
            isExpanded,
            isSelected,
        ) { altLineItem: AltLineInfo ->
            coroutineScope.launch {
                // Finds the item by equality in the captured list rather than reusing idx; indexOf
                // gives -1 when it is absent, and the guard skips the scroll in that case.
                val index = items.indexOf(altLineItem)
                if (index >= 0) {
                    listState.animateScrollToItem(index)
                }
            }
            // Returns Unit explicitly so the callback's result is not the launched Job.
            Unit
        }
    }
}
