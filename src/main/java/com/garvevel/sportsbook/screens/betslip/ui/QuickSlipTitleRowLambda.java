package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for QuickSlipTitleRow. It also carries the default-parameter mask from the first
 * call.
 */
public final class QuickSlipTitleRowLambda implements Function2<Composer, Integer, Unit> {
    public final TitleRowUiState $state;
    public final Float $alpha;
    public final Function1 $model;
    public final int $count;
    public final int $$changed;
    public final int $$default;

    public QuickSlipTitleRowLambda(TitleRowUiState titleRowUiState, Float f, Function1 function1, int i, int i2, int i3) {
        this.$state = titleRowUiState;
        this.$alpha = f;
        this.$model = function1;
        this.$count = i;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer p0, int p1) {
        // $$default is forwarded unchanged, so parameters that used their defaults on the first
        // call use them again on re-invocation.
        QuickSlipComponentsKt.QuickSlipTitleRow(this.$state, this.$alpha, this.$model, this.$count, p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
