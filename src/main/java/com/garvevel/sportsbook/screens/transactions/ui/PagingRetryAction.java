/*
 * Wraps a LazyPagingItems and a variant number as a no-argument Kotlin function. Invoking it calls
 * c() on the items and returns Unit.a, whatever the variant.
 */
package com.garvevel.sportsbook.screens.transactions.ui;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagingRetryAction implements Function0 {
    /**
     * Any value other than 0 falls to the default branch.
     */
    public final int variant;
    public final LazyPagingItems items;

    public PagingRetryAction(LazyPagingItems lazyPagingItems, int i) {
        this.variant = i;
        this.items = lazyPagingItems;
    }

    @Override
    public final Object invoke() {
        // Both merged variants make the same call on the paged items.
        switch (this.variant) {
            case 0:
                this.items.c();
                return Unit.a;
            default:
                this.items.c();
                return Unit.a;
        }
    }
}
