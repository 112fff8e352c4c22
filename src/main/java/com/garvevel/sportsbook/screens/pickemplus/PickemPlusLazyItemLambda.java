/*
 * Holds a lazy-list item scope and, when invoked with a Composer, replays one of two empty-state
 * composables into that scope. The kind code picks which one: 0 shows the search empty state and
 * any other value shows the filter empty state.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickemPlusLazyItemLambda implements Function2 {
    public final int kind;
    public final LazyItemScope scope;
    public final int changedFlags;

    public PickemPlusLazyItemLambda(LazyItemScope lazyItemScope, int changedFlags, int kind) {
        this.kind = kind;
        this.scope = lazyItemScope;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches set bit 0 of the captured flags before updateChangedFlags, so flags of 2
        // become 3. changedArg is cast to Integer, but its value does not feed either call.
        switch (kind) {
            case 0:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PickemPlusSearchAndFilterComponentsKt.SearchEmptyState(this.scope, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PickemPlusSearchAndFilterComponentsKt.FilterEmptyState(this.scope, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
