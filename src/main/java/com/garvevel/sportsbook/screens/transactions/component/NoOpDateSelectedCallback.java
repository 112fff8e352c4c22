/*
 * Three-Integer callback that performs no action and returns Unit. Each argument is unboxed, so a
 * null argument throws NullPointerException. Both mode branches return Unit.INSTANCE, so mode
 * never changes the result.
 */
package com.garvevel.sportsbook.screens.transactions.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NoOpDateSelectedCallback implements Function3<Integer, Integer, Integer, Unit> {
    public final int mode;

    public NoOpDateSelectedCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final Unit invoke(Integer num, Integer num2, Integer num3) {
        num.intValue();
        num2.intValue();
        num3.intValue();
        switch (this.mode) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
