/*
 * Restarts one of two composables when Compose invokes it with a Composer and an Integer. Variant
 * 0 redraws a parlay leg count header from a number, a UiOdds and a selected flag. Variant 1
 * redraws a scoreboard score from a String and a flag. The parameter types of each constructor fix
 * the variant. $odds is typed Object because it holds UiOdds in one variant and a String in the
 * other.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.pickemplus.PickemPlusMatchScoreboardComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetHistoryParlayContent implements Function2 {
    public final int variant;

    public final int $number;

    public final Object $odds;

    public final boolean $selected;

    public final int $$changed;

    public BetHistoryParlayContent(int number, UiOdds odds, boolean selected, int changed) {
        this.variant = 0;
        this.$number = number;
        this.$odds = odds;
        this.$selected = selected;
        this.$$changed = changed;
    }

    /**
     * invoke reads number as the changed flags and changed as the last argument to showScore, so
     * callers must fill them in that order.
     */
    public BetHistoryParlayContent(String odds, int number, int changed, boolean selected) {
        this.variant = 1;
        this.$odds = odds;
        this.$selected = selected;
        this.$number = number;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Casting before the switch makes a non-Integer fail with ClassCastException in both
        // variants. A null passes the cast but throws NullPointerException on intValue or getClass
        // inside the branch.
        Integer p1Value = (Integer) p1;
        switch (this.variant) {
            case 0: {
                p1Value.intValue();
                // Setting bit 0 forces recomposition of the header regardless of the flags saved
                // when it was captured.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ParlayCardKt.LegCountHeader(this.$number, (UiOdds) this.$odds, this.$selected, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                p1Value.getClass();
                // Here $number carries the changed flags and $$changed the defaults mask.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$number | 1);
                PickemPlusMatchScoreboardComponentsKt.showScore((String) this.$odds, this.$selected, composer, changed, this.$$changed);
                return Unit.INSTANCE;
            }
        }
    }
}
