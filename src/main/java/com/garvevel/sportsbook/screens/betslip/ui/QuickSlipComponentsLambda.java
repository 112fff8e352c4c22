/*
 * Captures the expand state, alpha and cancel callback of QuickSlipComponentsKt.ChevronIcon so the
 * chevron can be redrawn through a Composer with the same inputs. The changedFlags argument passed
 * in is ignored; the captured $$changed, with its lowest bit set, is used instead.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuickSlipComponentsLambda implements Function2<Composer, Integer, Unit> {
    public final boolean $expandState;
    public final float $alpha;
    public final Function0 $onCancel;
    public final int $$changed;

    public QuickSlipComponentsLambda(boolean expandState, float alpha, Function0 onCancel, int changed) {
        this.$expandState = expandState;
        this.$alpha = alpha;
        this.$onCancel = onCancel;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        invoke(composer, changedFlags.intValue());
        // Boxed entry point; it unboxes and delegates, so a null Integer throws
        // NullPointerException.
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        QuickSlipComponentsKt.ChevronIcon(this.$expandState, this.$alpha, this.$onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
