/*
 * Calls a load-more callback once a lazy list scrolls to its end or within five items of it. A
 * derived state reduces the layout info to one boolean, and an effect keyed on it restarts
 * whenever it changes, firing while it is true.
 */
package com.garvevel.sportsbook.core.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

/**
 * Detect if we have reached to bottom of list.
 */
@Composable
fun LazyListState.OnBottomReached(
    onLoadMore: () -> Unit
) {
    // Wrapping the check in derivedStateOf means only changes in the boolean trigger work, not
    // every scroll offset.
    val isAtBottom by remember { derivedStateOf { isNearEndOfList } }
    LaunchedEffect(isAtBottom) {
        snapshotFlow { isAtBottom }.collect {
            if (it) {
                onLoadMore.invoke()
            }
        }
    }
}

private val LazyListState.isAtBottom: Boolean
    get() {
        val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
        // A list with no visible items counts as at the bottom, so an empty list also triggers
        // loading.
        return lastItem == null ||
            lastItem.index == layoutInfo.totalItemsCount - 1 &&
            (lastItem.offset + lastItem.size <= layoutInfo.viewportEndOffset ||
                lastItem.size <= 0)
    }

private val LazyListState.isNearEndOfList: Boolean
    get() = isAtBottom || layoutInfo.visibleItemsInfo.lastOrNull()?.index?.let {
        // With 50 items, a last visible index of 44 leaves 5 below, which counts as near the end;
        // index 43 leaves 6, which does not.
        val threshold = 5
        (layoutInfo.totalItemsCount - (it + 1)) <= threshold
    } ?: false
