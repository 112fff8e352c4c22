/*
 * Binds a one-argument selection callback to a single transaction item, producing a no-argument
 * action that can be passed wherever a Function0 is expected.
 */
package com.garvevel.sportsbook.ui.transactions.component;

import com.garvevel.sportsbook.ui.transactions.model.TransactionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransactionClickHandler implements Function0 {
    /**
     * Picks the switch branch in invoke; any value other than 0 falls to the default branch.
     */
    public final int $kind;
    public final Function1 $onSelect;
    public final TransactionItem $item;

    public TransactionClickHandler(Function1 onSelect, TransactionItem item, int kind) {
        this.$kind = kind;
        this.$onSelect = onSelect;
        this.$item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both click sources forward the item's id to the selection callback.
        switch (this.$kind) {
            case 0:
                // getId is read on each invocation rather than at construction, and the callback's
                // return value is discarded.
                this.$onSelect.invoke(this.$item.getId());
                return Unit.INSTANCE;
            default:
                this.$onSelect.invoke(this.$item.getId());
                return Unit.INSTANCE;
        }
    }
}
