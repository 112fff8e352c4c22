/*
 * Holds the arguments of one TransactionFilterDatePicker call so Compose can replay it later with
 * a new Composer. Invoking it renders the picker again with the stored modifier, label and value
 * texts, start and end flags, and dismiss and confirm callbacks. The changedFlags argument is
 * ignored and the stored flag ints are used instead.
 */
package com.garvevel.sportsbook.screens.transactions.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterDatePickerWrapper implements Function2<Composer, Integer, Unit> {
    public final boolean $allowEnd;
    public final boolean $allowStart;
    public final int $changed;
    public final int $changed1;
    public final Modifier $modifier;
    public final Function0<Unit> $onConfirm;
    public final Function0<Unit> $onDismiss;
    public final String $valueText;
    public final String $labelText;

    /**
     * valueLabel is stored in $labelText and forwarded as the picker's second argument, ahead of
     * valueText.
     */
    public FilterDatePickerWrapper(Modifier modifier, String valueLabel, String valueText, boolean allowStart, boolean allowEnd, Function0<Unit> onDismiss, Function0<Unit> onConfirm, int changed, int changed1) {
        this.$modifier = modifier;
        this.$labelText = valueLabel;
        this.$valueText = valueText;
        this.$allowStart = allowStart;
        this.$allowEnd = allowEnd;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        invoke(composer, changedFlags.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        // The stored changed value has bit 0 set before updateChangedFlags converts it, for
        // example 6 becomes 7, while changed1 is passed unchanged.
        TransactionFilterDatePickerKt.TransactionFilterDatePicker(this.$modifier, this.$labelText, this.$valueText, this.$allowStart, this.$allowEnd, this.$onDismiss, this.$onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
    }
}
