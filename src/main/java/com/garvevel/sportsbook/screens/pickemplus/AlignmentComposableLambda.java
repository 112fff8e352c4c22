/*
 * Redraws a gradient overlay from a stored bias alignment and two colours. When called with a
 * Composer and an int, invoke hands the saved values to GradientOverlay.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlignmentComposableLambda implements Function2 {
    public final BiasAlignment alignment;
    public final long startColor;
    public final long endColor;
    public final int changed;

    public AlignmentComposableLambda(BiasAlignment biasAlignment, long j, long j2, int i) {
        this.alignment = biasAlignment;
        this.startColor = j;
        this.endColor = j2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing with 1 sets the lowest bit of the stored changed mask before updateChangedFlags
        // adjusts it, so a stored mask of 6 goes in as 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Unit unit = Unit.INSTANCE;
        PickemPlusComponentsKt.GradientOverlay(this.alignment, this.startColor, this.endColor, composer, updatedChanged);
        return unit;
    }
}
