/*
 * Draws a bottom-sheet bet-info composable for a stored BottomSheetBetInfo when called with a
 * Composer and an Integer. Kind 0 draws the header, any other kind draws the summary, and the same
 * changedFlags is used on every call.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.bethistory.BottomSheetBetInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetInfoContent implements Function2 {
    public final int kind;
    public final BottomSheetBetInfo info;
    public final int changedFlags;

    /**
     * The kind comes last, after the flags; both are ints, so swapping them still compiles but
     * selects the wrong branch.
     */
    public BetInfoContent(BottomSheetBetInfo bottomSheetBetInfo, int i, int i2) {
        this.kind = i2;
        this.info = bottomSheetBetInfo;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Object obj3 = obj2;
                ((Integer) obj3).intValue();
                BetAdjustmentsBottomSheetKt.BetInfoHeader(this.info, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Object obj4 = obj2;
                ((Integer) obj4).intValue();
                BetAdjustmentsBottomSheetKt.BetInfoSummary(this.info, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
