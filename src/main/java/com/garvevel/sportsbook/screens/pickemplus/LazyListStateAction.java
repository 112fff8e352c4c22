/*
 * Exposes reads of a LazyListState as a Function0. Id 0 returns the value of listState.i.c() as
 * is. Id 1 and every other value return the same boxed Boolean from listState.h(), so only id 0
 * behaves differently.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

// Shared lambda body for the pick'em plus screens; $id selects which variant runs.
public final class LazyListStateAction implements Function0 {
    public final int $id;
    public final LazyListState listState;

    public LazyListStateAction(LazyListState listState, int id) {
        this.$id = id;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch ($id) {
            case 0:
                return this.listState.i.c();
            case 1:
                return Boolean.valueOf(this.listState.h());
            default:
                return Boolean.valueOf(this.listState.h());
        }
    }
}
