package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ChevronIcon. It captures the call's arguments so the composable can be
 * re-invoked with the same values.
 */
public final class QuickSlipComponentsLambda implements Function2<Composer, Integer, Unit> {
    public final boolean $enabled;
    public final float $height;
    public final Function0 $onClick;
    public final int $$changed;

    public QuickSlipComponentsLambda(boolean enabled, float height, Function0 function0, int i) {
        this.$enabled = enabled;
        this.$height = height;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer p0, int p1) {
        // The low bit is ORed into the saved change flags before normalising, the same way as in
        // every restart lambda here. The incoming int is ignored.
        QuickSlipComponentsKt.ChevronIcon(this.$enabled, this.$height, this.$onClick, p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
