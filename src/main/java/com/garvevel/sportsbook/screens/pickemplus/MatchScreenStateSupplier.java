/*
 * A zero-argument supplier whose behaviour depends on kind. Kind 0 reads whether a
 * MatchScreenUiInfo target has scoreboard info; any other kind runs a PickemPlusActionLambda
 * target and returns Unit.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MatchScreenStateSupplier implements Function0<Object> {
    /**
     * Its runtime type must match kind, or the cast in invoke throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public MatchScreenStateSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Yields 1 without scoreboard info and 2 with it, boxed as Integer.
                return ((MatchScreenUiInfo) this.target).getScoreboardUiInfo() == null ? 1 : 2;
            default:
                ((PickemPlusActionLambda) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
