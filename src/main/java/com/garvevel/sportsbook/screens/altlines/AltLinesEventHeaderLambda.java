/*
 * Restarts the AltLinesEventHeader composable when Compose invokes it with a Composer and an
 * Integer. It supplies the captured player header info, event header info and color.
 */
package com.garvevel.sportsbook.screens.altlines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.pickemplus.PlayerPageHeaderInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AltLinesEventHeaderLambda implements Function2 {
    /**
     * Color value held as a long and handed on unchanged as AltLinesEventHeader's color argument.
     */
    public final long color;
    public final PlayerPageHeaderInfo playerPageHeaderInfo;
    public final AltLineEventHeaderInfo eventHeaderInfo;
    public final int changed;

    public AltLinesEventHeaderLambda(PlayerPageHeaderInfo playerPageHeaderInfo, AltLineEventHeaderInfo altLineEventHeaderInfo, long color, int changed) {
        this.playerPageHeaderInfo = playerPageHeaderInfo;
        this.eventHeaderInfo = altLineEventHeaderInfo;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The Integer argument is only checked by the cast. The flags passed on are the captured
        // ones with bit 0 set, so 2 becomes 3.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AltLinesComponentsKt.AltLinesEventHeader(this.playerPageHeaderInfo, this.eventHeaderInfo, this.color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
