/*
 * Invoking this object with a Composer replays FilterRow with the stored items, count, content
 * lambda, padding and modifier. Each run draws on the values captured at construction rather than
 * on new input.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for FilterRow. It holds every argument of the original call so the list
 * can be recomposed on its own.
 */
public final class PickemPlusSearchListLambda implements Function2 {
    public final List items;
    public final int count;
    public final Function2 content;
    public final PaddingValuesImpl contentPadding;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The order here differs from FilterRow's: changedFlags and defaultFlags come last, and the
     * composer is supplied only at invoke time.
     */
    public PickemPlusSearchListLambda(List items, int count, Function2 content, PaddingValuesImpl paddingValuesImpl, Modifier modifier, int changedFlags, int defaultFlags) {
        this.items = items;
        this.count = count;
        this.content = content;
        this.contentPadding = paddingValuesImpl;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg must be an Integer or the cast throws ClassCastException, but its value is
        // not passed on. Bit 0 is forced on before updateChangedFlags, so captured flags of 8
        // become 9. defaultFlags are passed through untouched.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PaddingValuesImpl contentPadding = this.contentPadding;
        Modifier modifier = this.modifier;
        int defaultFlags = this.defaultFlags;
        // The argument order must match the FilterRow parameters exactly.
        PickemPlusSearchAndFilterComponentsKt.FilterRow(this.items, this.count, this.content, contentPadding, modifier, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
