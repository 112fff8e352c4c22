/*
 * Zero-argument Kotlin function that forwards to a stored EnableMfaViewModelAction and returns
 * Unit; the action's own selector decides what happens.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable.ui;

import com.garvevel.sportsbook.features.auth.presentation.mfa.enable.EnableMfaViewModelAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnableMfaUiCallback implements Function0 {
    public final int $arity;
    public final EnableMfaViewModelAction $action;

    public EnableMfaUiCallback(EnableMfaViewModelAction enableMfaViewModelAction, int i) {
        this.$arity = i;
        this.$action = enableMfaViewModelAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 and every other value make the same call, so the int stored here does not
        // change the outcome.
        switch (this.$arity) {
            case 0:
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}
