/*
 * Stores a bet-slip UI state, an action callback and change flags, so
 * BetSlipScreenKt.BetSlipScreen can be called again through a Composer with the same inputs.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.betslip.BetSlipUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetSlipScreenLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Taken from the constructor's last argument. Both branches below make the same call, so any
     * value draws the same screen.
     */
    public final int variant;
    public final BetSlipUiState $state;
    public final Function1 $onAction;
    public final int $$changed;

    public BetSlipScreenLambda(BetSlipUiState betSlipUiState, Function1 onAction, int i, int i2) {
        this.variant = i2;
        this.$state = betSlipUiState;
        this.$onAction = onAction;
        this.$$changed = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        // This switch returns Unit on every path; all the work is done by the unboxed overload
        // called just above.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer p0, int i) {
        switch (this.variant) {
            case 0:
                BetSlipScreenKt.BetSlipScreen(this.$state, this.$onAction, p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                BetSlipScreenKt.BetSlipScreen(this.$state, this.$onAction, p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }
}
