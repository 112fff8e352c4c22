/*
 * Wraps another argument-free callback and runs it when invoked, keeping a case number so one
 * class can serve many call sites. Every case, including the default for numbers outside 0 to 10,
 * runs the same callback exactly once and returns Unit.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.animation.core.CubicBezierEasing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0<Unit> {
    public final int caseIndex;
    /**
     * Must be non-null for every case except 9, since those cases call it unconditionally and a
     * null here throws NullPointerException.
     */
    public final Function0 $callback;

    public CallbackRunner(Function0 function0, int i) {
        this.caseIndex = i;
        this.$callback = function0;
    }

    @Override
    public final Unit invoke() {
        // Read once into a local so that every branch uses the same reference.
        Function0 callback = this.$callback;
        switch (this.caseIndex) {
            case 0:
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                callback.invoke();
                return Unit.INSTANCE;
            case 3:
                callback.invoke();
                return Unit.INSTANCE;
            case 4:
                callback.invoke();
                return Unit.INSTANCE;
            case 5:
                callback.invoke();
                return Unit.INSTANCE;
            case 6:
                callback.invoke();
                return Unit.INSTANCE;
            case 7:
                callback.invoke();
                return Unit.INSTANCE;
            case 8:
                callback.invoke();
                return Unit.INSTANCE;
            case 9: {
                CubicBezierEasing easing = QuickSlipComponentsKt.quickSlipEasing;
                // Only this variant tolerates a missing callback.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 10:
                callback.invoke();
                return Unit.INSTANCE;
            // Reached for any number above 10 or below 0, with the same effect as cases 0 to 8 and
            // 10.
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
