/*
 * Stores the arguments of one PlayerPageHeader call (header info, modifier, click handler, three
 * padding values and the flag words) and repeats that call whenever invoked with a Composer.
 * Between runs only the changed flags are rebuilt, from the stored value each time.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerPageHeaderLambda implements Function2 {
    public final PlayerPageHeaderInfo headerInfo;
    public final Modifier modifier;
    public final Function0 onClick;
    public final float startPadding;
    public final float topPadding;
    public final float endPadding;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Paddings arrive as start, top and end and are forwarded in that same order. Swapping two of
     * the floats here would still compile but would move the header.
     */
    public PlayerPageHeaderLambda(PlayerPageHeaderInfo playerPageHeaderInfo, Modifier modifier, Function0 onClick, float startPadding, float topPadding, float endPadding, int changedFlags, int defaultFlags) {
        this.headerInfo = playerPageHeaderInfo;
        this.modifier = modifier;
        this.onClick = onClick;
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 turns stored flags of 0 into 1 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        float endPadding = this.endPadding;
        int defaultFlags = this.defaultFlags;
        PlayerComponentsKt.PlayerPageHeader(this.headerInfo, this.modifier, this.onClick, this.startPadding, this.topPadding, endPadding, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
