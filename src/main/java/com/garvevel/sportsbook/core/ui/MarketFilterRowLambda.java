/*
 * Holds the arguments of one MarketFilterRow call and, when Compose invokes it with a Composer,
 * calls MarketFilterRow again with the same paddings, filter list, callbacks and modifier.
 */
package com.garvevel.sportsbook.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryTabCallbacks;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketFilterRowLambda implements Function2 {
    public final int changedFlags;
    public final ArrayList filters;
    public final BetHistoryTabCallbacks filterState;
    public final Modifier modifier;
    public final float paddingEnd;
    public final float paddingStart;

    public MarketFilterRowLambda(float paddingStart, float paddingEnd, ArrayList filters, BetHistoryTabCallbacks filterState, Modifier modifier, int changedFlags) {
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.filters = filters;
        this.filterState = filterState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The boxed changed argument is unboxed and discarded above, so a non-Integer value
        // throws. The stored flags, with bit 0 set and normalised by updateChangedFlags, are used
        // instead.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MarketFilterRowKt.MarketFilterRow(this.paddingStart, this.paddingEnd, this.filters, this.filterState, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
