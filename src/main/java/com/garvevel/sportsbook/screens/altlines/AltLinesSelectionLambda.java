/*
 * Restarts AltLineSelectionRow when Compose invokes it, passing two selections, a label, an
 * enabled flag, a weight, a click callback and a modifier exactly as captured. These are followed
 * by the call's Composer and flags derived from changed.
 */
package com.garvevel.sportsbook.screens.altlines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.pickemplus.model.SelectionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AltLinesSelectionLambda implements Function2 {
    public final SelectionInfo firstSelection;
    public final SelectionInfo secondSelection;
    public final String label;
    public final boolean enabled;
    /**
     * Float weight handed on unchanged as AltLineSelectionRow's fifth argument.
     */
    public final float weight;
    public final Function3 onSelectionClick;
    /**
     * Modifier handed on as the row's last captured argument, just before the Composer.
     */
    public final Modifier modifier;
    public final int changed;

    public AltLinesSelectionLambda(SelectionInfo firstSelection, SelectionInfo secondSelection, String label, boolean enabled, float weight, Function3 onSelectionClick, Modifier modifier, int changed) {
        this.firstSelection = firstSelection;
        this.secondSelection = secondSelection;
        this.label = label;
        this.enabled = enabled;
        this.weight = weight;
        this.onSelectionClick = onSelectionClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the cast on the incoming Integer matters. Flags come from changed with bit 0 forced
        // on, so 0 becomes 1 and 6 becomes 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AltLinesComponentsKt.AltLineSelectionRow(this.firstSelection, this.secondSelection, this.label, this.enabled, this.weight, this.onSelectionClick, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
