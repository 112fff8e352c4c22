/*
 * Re-renders one of two adjustment-info composables for a stored AdjustmentInfo when called with a
 * Composer and an Integer. The kind value picks which composable is drawn, and changedFlags
 * carries the caller's change mask into each call.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdjustmentInfoContent implements Function2 {
    public final int kind;
    public final BetHistoryUiItem.AdjustmentInfo info;
    public final int changedFlags;

    public AdjustmentInfoContent(BetHistoryUiItem.AdjustmentInfo adjustmentInfo, int i, int i2) {
        this.kind = i2;
        this.info = adjustmentInfo;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 draws the row; any other value, not only 1, falls through to the details branch.
        switch (this.kind) {
            case 0:
                Object obj3 = obj2;
                ((Integer) obj3).intValue();
                // The mask passed on is built from the stored changedFlags with bit 0 ORed in and
                // run through updateChangedFlags, not from the incoming Integer.
                BetAdjustmentsBottomSheetKt.AdjustmentInfoRow(this.info, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Object obj4 = obj2;
                ((Integer) obj4).intValue();
                BetAdjustmentsBottomSheetKt.AdjustmentInfoDetails(this.info, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
