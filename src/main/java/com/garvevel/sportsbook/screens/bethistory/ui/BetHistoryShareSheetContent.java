/*
 * Restarts the share sheet's BetCard composable when Compose calls it with a Composer and an
 * Integer. It uses a bet history item and three display flags captured at construction. There is
 * no variant: every invoke makes the same BetCard call, with the changed flags ORed with 1 and
 * passed through updateChangedFlags.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetHistoryShareSheetContent implements Function2 {
    public final BetHistoryUiItem $item;

    public final boolean $needsAttentionGroupExpanded;

    public final boolean $showDailyHeader;

    public final boolean $showSummary;

    public final int $$changed;

    public BetHistoryShareSheetContent(BetHistoryUiItem item, boolean needsAttentionGroupExpanded, boolean showDailyHeader, boolean showSummary, int changed) {
        this.$item = item;
        this.$needsAttentionGroupExpanded = needsAttentionGroupExpanded;
        this.$showDailyHeader = showDailyHeader;
        this.$showSummary = showSummary;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The Integer is cast and unboxed but its value is unused. A null value throws
        // NullPointerException.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ShareBetBottomSheetKt.BetCard(this.$item, this.$needsAttentionGroupExpanded, this.$showDailyHeader, this.$showSummary, composer, changed);
        return Unit.INSTANCE;
    }
}
