/*
 * Wraps a LazyListState and, when invoked, returns a value read from it, chosen by classId. Only
 * branch 0 computes anything, producing a Boolean from an item's index and a count; the other
 * branches return the state's calls unchanged.
 */
package com.garvevel.sportsbook.core.ui;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyListNearEndProbe implements Function0 {
    public final int classId;
    public final LazyListState listState;

    public LazyListNearEndProbe(LazyListState lazyListState, int classId) {
        this.classId = classId;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                LazyListState state = this.listState;
                // Example: if a() yields 20, an index of 17 gives 17 >= 17, so the result is true,
                // while an index of 16 gives false.
                LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.P(state.j().b());
                // true when there is no such item or it lies within the last three items of the list
                return Boolean.valueOf(lazyListItemInfo == null || lazyListItemInfo.getIndex() >= state.j().a() - 3);
            case 1:
                return this.listState.i();
            case 2:
                return this.listState.j();
            // Branches 2 and 3 return the same value.
            case 3:
                return this.listState.j();
            default:
                return this.listState.h();
        }
    }
}
