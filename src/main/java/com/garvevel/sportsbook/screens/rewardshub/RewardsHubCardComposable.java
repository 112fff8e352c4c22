/*
 * Restart lambda for a composable: when Compose calls it with a Composer, it renders
 * RewardsHubCardKt.staticTag again with the modifier, text, two colors and flags captured at
 * construction.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardsHubCardComposable implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long textColor;
    public final long accentColor;
    public final int changedFlags;
    public final int defaultFlags;

    public RewardsHubCardComposable(Modifier modifier, String text, long textColor, long accentColor, int changedFlags, int defaultFlags) {
        this.text = text;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).intValue();
        // Sets bit 0 of the captured changed flags before updateChangedFlags adjusts them, so 6
        // (0b110) becomes 7 (0b111). The default flags reach staticTag unchanged.
        int changed = (int) RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        int defaultFlags = this.defaultFlags;
        RewardsHubCardKt.staticTag(modifier, this.text, textColor, accentColor, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }

}
