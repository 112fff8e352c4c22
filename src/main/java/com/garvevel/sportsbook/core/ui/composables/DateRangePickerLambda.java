/*
 * Re-runs either a debug lazy column or the transaction date range picker when Compose restarts
 * the scope, using arguments captured at the first call. The middle four fields are stored loosely
 * typed and only get their real types inside invoke, where each branch casts them to the parameter
 * types of its own composable. The modifier, changed mask and default mask go to both targets the
 * same way.
 */
package com.garvevel.sportsbook.core.ui.composables;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.transactions.component.TransactionDateRangePickerKt;
import com.garvevel.sportsbook.screens.transactions.model.TransactionsDateRangeFilterItem;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart lambda shared by two composables; $kind selects which one and how the captured values are cast.
public final class DateRangePickerLambda implements Function2 {
    public final Object $callBack;
    public final Function $content;
    public final int $$changed;
    public final int $$default;
    /**
     * Holds PaddingValues for kind 0 and a TransactionsDateRangeFilterItem.Custom otherwise;
     * $state and $callBack likewise change type with $kind.
     */
    public final Object $filteredItems;
    public final Modifier $modifier;
    public final Object $state;
    /**
     * Must agree with what the constructor received: a kind of 0 with non-null picker arguments
     * makes the casts in invoke throw ClassCastException.
     */
    public final int $kind;

    public DateRangePickerLambda(Modifier modifier, Object filteredItems, Object state, Object callBack, Function content, int changed, int defaultMask, int kind) {
        this.$kind = kind;
        this.$modifier = modifier;
        this.$filteredItems = filteredItems;
        this.$state = state;
        this.$callBack = callBack;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.$kind) {
            // Kind 0 casts $content to a one-argument function, while the picker branch casts it
            // to a three-argument one.
            case 0:
                DebugComposablesKt.DebugLazyColumn(this.$modifier, (PaddingValues) this.$filteredItems, (LazyListState) this.$state, (CollapsingHeaderInfo) this.$callBack, (Function1) this.$content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                TransactionDateRangePickerKt.TransactionDateRangePicker(this.$modifier, (TransactionsDateRangeFilterItem.Custom) this.$filteredItems, (Function0) this.$state, (Function3) this.$callBack, (Function3) this.$content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
