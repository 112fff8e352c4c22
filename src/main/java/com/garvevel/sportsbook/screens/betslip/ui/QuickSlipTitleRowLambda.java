/*
 * Captures the arguments of QuickSlipComponentsKt.QuickSlipTitleRow along with its change and
 * default flag words, so the title row can be redrawn through a Composer with the same inputs.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuickSlipTitleRowLambda implements Function2<Composer, Integer, Unit> {
    public final TitleRowUiState $titleRowState;
    public final Float $oldDecimal;
    public final Function1 $formatOdds;
    public final int $addedCount;
    public final int $$changed;
    /**
     * Bitmask of the parameters left at their defaults; it is passed on as is, while only
     * $$changed gets its lowest bit set.
     */
    public final int $$default;

    public QuickSlipTitleRowLambda(TitleRowUiState titleRowState, Float oldDecimal, Function1 formatOdds, int addedCount, int changed, int defaultFlags) {
        this.$titleRowState = titleRowState;
        this.$oldDecimal = oldDecimal;
        this.$formatOdds = formatOdds;
        this.$addedCount = addedCount;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        invoke(composer, changedFlags.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changedFlags) {
        // The changedFlags passed in are ignored; the captured words decide which flags are sent.
        QuickSlipComponentsKt.QuickSlipTitleRow(this.$titleRowState, this.$oldDecimal, this.$formatOdds, this.$addedCount, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
