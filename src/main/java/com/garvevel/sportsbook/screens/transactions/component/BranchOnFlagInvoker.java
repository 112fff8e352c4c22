/*
 * Routes a three-int callback to one of two handlers based on a shared Compose flag. When
 * flagState holds true, it clears that flag and forwards the values to onPick. Otherwise it clears
 * resetState and forwards them to onDateHandledEvent. The flag is consumed by one call, so a
 * second call goes to onDateHandledEvent unless something sets flagState true again.
 */
package com.garvevel.sportsbook.screens.transactions.component;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BranchOnFlagInvoker implements Function3<Integer, Integer, Integer, Unit> {
    public final Function3<? super Integer, ? super Integer, ? super Integer, Unit> $onPick;
    public final Function3<? super Integer, ? super Integer, ? super Integer, Unit> $onDateHandledEvent;
    public final MutableState<Boolean> $flagState;
    public final MutableState<Boolean> $resetState;

    public BranchOnFlagInvoker(Function3<? super Integer, ? super Integer, ? super Integer, Unit> onPick, Function3<? super Integer, ? super Integer, ? super Integer, Unit> onDateHandledEvent, MutableState<Boolean> flagState, MutableState<Boolean> resetState) {
        this.$onPick = onPick;
        this.$onDateHandledEvent = onDateHandledEvent;
        this.$flagState = flagState;
        this.$resetState = resetState;
    }

    @Override
    public Unit invoke(Integer pageIndex, Integer pageOffset, Integer pageSize) {
        invoke(pageIndex.intValue(), pageOffset.intValue(), pageSize.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int pageIndex, int pageOffset, int pageSize) {
        // The flag is cleared before onPick runs, so a call made from inside onPick already sees
        // false and takes the onDateHandledEvent branch.
        if (this.$flagState.getValue().booleanValue()) {
            this.$flagState.setValue(Boolean.FALSE);
            this.$onPick.invoke(Integer.valueOf(pageIndex), Integer.valueOf(pageOffset), Integer.valueOf(pageSize));
            return;
        }
        this.$resetState.setValue(Boolean.FALSE);
        this.$onDateHandledEvent.invoke(Integer.valueOf(pageIndex), Integer.valueOf(pageOffset), Integer.valueOf(pageSize));
    }
}
