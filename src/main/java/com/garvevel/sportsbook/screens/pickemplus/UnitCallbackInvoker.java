/*
 * A zero-argument wrapper that runs a stored no-argument callback and returns Unit.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackInvoker implements Function0<Object> {
    /**
     * The callback's own return value is dropped; when the callback finishes normally, invoke
     * returns Unit.
     */
    public final Function0 callback;
    /**
     * A tag set by the caller. Cases 0 to 10 and the default branch each run callback once, so no
     * value of kind changes what invoke does.
     */
    public final int kind;

    public UnitCallbackInvoker(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // If the callback throws, the exception propagates out of invoke and no Unit is returned.
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
