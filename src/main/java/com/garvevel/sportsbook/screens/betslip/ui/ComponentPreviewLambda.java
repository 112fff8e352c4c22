/*
 * Replays one of two small int-driven composables with a captured count and change flags. Case 0
 * draws the quick-slip count badge and any other number draws the outs indicator.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.pickemplus.PickemPlusMatchScoreboardComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentPreviewLambda implements Function2<Composer, Integer, Unit> {
    public final int caseIndex;
    /**
     * The single int that both targets receive as their first argument.
     */
    public final int $outs;
    public final int $$changed;

    public ComponentPreviewLambda(int i, int i2, int i3) {
        this.caseIndex = i3;
        this.$outs = i;
        this.$$changed = i2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        switch (this.caseIndex) {
            case 0:
                num.intValue();
                // Both targets take the flags before the Composer, unlike the other replay calls
                // in this package, so the argument order differs here.
                QuickSlipComponentsKt.QuickSlipCountBadge(this.$outs, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                num.intValue();
                PickemPlusMatchScoreboardComponentsKt.showOutsIndicator(this.$outs, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
