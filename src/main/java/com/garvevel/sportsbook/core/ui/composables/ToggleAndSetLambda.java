/*
 * Calls onToggle with the negation of the captured flag, then writes the captured string into the
 * state, in that order.
 */
package com.garvevel.sportsbook.core.ui.composables;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAndSetLambda implements Function0 {
    public final Function1 $onToggle;
    /**
     * This value is read when the lambda is built, not at invoke. With current true, each call
     * passes false until a new instance is made.
     */
    public final boolean $current;
    public final String $value;
    public final MutableState $state;

    public ToggleAndSetLambda(Function1 onToggle, boolean current, String value, MutableState state) {
        this.$onToggle = onToggle;
        this.$current = current;
        this.$value = value;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        this.$onToggle.invoke(Boolean.valueOf(!this.$current));
        this.$state.setValue(this.$value);
        return Unit.INSTANCE;
    }
}
