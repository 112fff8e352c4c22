/*
 * Restarts the AltLinesHeader composable when Compose invokes it. It passes the captured player
 * header, event header, match scoreboard info and color, plus the Composer and processed flags.
 */
package com.garvevel.sportsbook.screens.altlines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.pickemplus.PlayerPageHeaderInfo;
import com.garvevel.sportsbook.screens.pickemplus.model.MatchScoreboardUiInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AltLinesHeaderLambda implements Function2 {
    public final long color;
    public final PlayerPageHeaderInfo playerPageHeaderInfo;
    public final AltLineEventHeaderInfo eventHeaderInfo;
    /**
     * Scoreboard data for the match, the only argument AltLinesHeader gets that
     * AltLinesEventHeaderLambda does not capture.
     */
    public final MatchScoreboardUiInfo matchScoreboardUiInfo;
    public final int changed;

    public AltLinesHeaderLambda(PlayerPageHeaderInfo playerPageHeaderInfo, AltLineEventHeaderInfo altLineEventHeaderInfo, MatchScoreboardUiInfo matchScoreboardUiInfo, long color, int changed) {
        this.playerPageHeaderInfo = playerPageHeaderInfo;
        this.eventHeaderInfo = altLineEventHeaderInfo;
        this.matchScoreboardUiInfo = matchScoreboardUiInfo;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The second argument is cast to Integer and otherwise unused. The captured changed gets
        // bit 0 set, so 8 becomes 9, before updateChangedFlags runs.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AltLinesComponentsKt.AltLinesHeader(this.playerPageHeaderInfo, this.eventHeaderInfo, this.matchScoreboardUiInfo, this.color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
