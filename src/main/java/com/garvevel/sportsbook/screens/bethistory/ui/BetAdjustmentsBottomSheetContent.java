/*
 * Holds the arguments of one adjustment text row and, when called with a Composer and an Integer,
 * draws that row again with the same title, subtitle, styles, amount and flags.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetAdjustmentsBottomSheetContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    /**
     * A primitive long, forwarded to AdjustmentTextRow unchanged.
     */
    public final long amount;
    public final int changedFlags;
    /**
     * Passed on as-is, without the OR of bit 0 and the updateChangedFlags step that changedFlags
     * goes through, so the two masks stay separate.
     */
    public final int defaultFlags;

    public BetAdjustmentsBottomSheetContent(String title, String subtitle, TextStyle titleStyle, TextStyle subtitleStyle, long j, int i, int i2) {
        this.title = title;
        this.subtitle = subtitle;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.amount = j;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        BetAdjustmentsBottomSheetKt.AdjustmentTextRow(this.title, this.subtitle, this.titleStyle, this.subtitleStyle, this.amount, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
