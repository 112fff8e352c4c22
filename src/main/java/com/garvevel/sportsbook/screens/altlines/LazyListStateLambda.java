/*
 * Reads one of two values from the captured LazyListState each time it is invoked. Callers get the
 * state's current value rather than one fixed at construction.
 */
package com.garvevel.sportsbook.screens.altlines;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class LazyListStateLambda implements Function0 {
    // Selects which list state value is read.
    public final int variant;
    public final LazyListState lazyListState;

    public LazyListStateLambda(LazyListState lazyListState, int variant) {
        this.variant = variant;
        this.lazyListState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Only variant 0 reads h(); every other variant reads i().
                return this.lazyListState.h();
            default:
                return this.lazyListState.i();
        }
    }
}
