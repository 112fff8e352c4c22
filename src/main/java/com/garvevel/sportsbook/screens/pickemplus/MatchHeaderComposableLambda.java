/*
 * Redraws a match header from stored header data, a click handler and a changed mask. On invoke,
 * kind chooses between the full header composable and the compact one. Both branches pass the same
 * three stored values along with the caller's Composer.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.pickemplus.model.MatchHeaderInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MatchHeaderComposableLambda implements Function2 {
    /**
     * 0 selects MatchHeader; every other value selects CompactMatchHeader.
     */
    public final int kind;
    public final MatchHeaderInfo headerInfo;
    public final Function0 onClick;
    public final int changed;

    /**
     * The argument order differs from the field order: the third argument is the changed mask and
     * the fourth is kind.
     */
    public MatchHeaderComposableLambda(MatchHeaderInfo matchHeaderInfo, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.headerInfo = matchHeaderInfo;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changed;
        Function0 function0 = this.onClick;
        MatchHeaderInfo matchHeaderInfo = this.headerInfo;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // The lowest bit is set before updateChangedFlags, so for example a mask of 4
                // becomes 5.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                PickemPlusComponentsKt.MatchHeader(matchHeaderInfo, function0, (Composer) obj, updatedChanged);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                PickemPlusComponentsKt.CompactMatchHeader(matchHeaderInfo, function0, composer, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
