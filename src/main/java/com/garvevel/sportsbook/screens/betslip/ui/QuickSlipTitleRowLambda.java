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

    public QuickSlipTitleRowLambda(TitleRowUiState titleRowState, Float oldDecimal, Function1 formatOdds, int addedCount, int changed, int defaultFlags) {
        this.$state = titleRowState;
        this.$alpha = oldDecimal;
        this.$model = formatOdds;
        this.$count = addedCount;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        invoke(composer, changedFlags.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        // $$default is forwarded unchanged, so parameters that used their defaults on the first
        // call use them again on re-invocation.
        QuickSlipComponentsKt.QuickSlipTitleRow(this.$state, this.$alpha, this.$model, this.$count, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
