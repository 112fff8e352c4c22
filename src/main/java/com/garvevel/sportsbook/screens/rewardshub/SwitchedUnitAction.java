/*
 * Function0 wrapper that invokes the wrapped action once and returns Unit.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedUnitAction implements Function0 {
    public final int caseIndex;
    public final Function0 action;

    public SwitchedUnitAction(Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // All six branches do the same thing, so no caseIndex, including negative or large values
        // that reach default, changes behavior. Exceptions from action propagate to the caller.
        switch (caseIndex) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                action.invoke();
                return Unit.INSTANCE;
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }

}
