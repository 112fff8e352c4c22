/*
 * Stores two booleans and a changed mask, and on invoke redraws ScoreboardIndicator with them and
 * the caller's Composer.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScoreboardComposableLambda implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;

    /**
     * The mask is the first argument here, ahead of the two flags, which reach ScoreboardIndicator
     * in the same order.
     */
    public ScoreboardComposableLambda(int i, boolean z, boolean z2) {
        this.firstFlag = z;
        this.secondFlag = z2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, a stored mask of 0 reaches updateChangedFlags as 1.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Unit unit = Unit.INSTANCE;
        PickemPlusMatchScoreboardComponentsKt.ScoreboardIndicator(this.firstFlag, this.secondFlag, composer, updatedChanged);
        return unit;
    }
}
