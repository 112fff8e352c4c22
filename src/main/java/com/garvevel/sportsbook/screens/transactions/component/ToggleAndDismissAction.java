/*
 * Action that inverts the Boolean held in flagState, sets dismissState to false, then runs
 * callback, in that order. Both branches of the mode switch do the same three steps, so mode does
 * not change the outcome.
 */
package com.garvevel.sportsbook.screens.transactions.component;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAndDismissAction implements Function0<Unit> {
    public final MutableState $flagState;
    public final MutableState $dismissState;
    public final Function0<Unit> $callback;
    public final int mode;

    public ToggleAndDismissAction(Function0<Unit> callback, MutableState flagState, MutableState dismissState, int mode) {
        this.mode = mode;
        this.$callback = callback;
        this.$flagState = flagState;
        this.$dismissState = dismissState;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0:
                MutableState mutableState = this.$flagState;
                // The raw MutableState value is cast to Boolean and negated, for example true
                // becomes false. A null or non-Boolean value throws here, before dismissState or
                // callback are touched.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                this.$dismissState.setValue(Boolean.FALSE);
                this.$callback.invoke();
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.$flagState;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                this.$dismissState.setValue(Boolean.FALSE);
                this.$callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
