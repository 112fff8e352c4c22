/*
 * Re-runs one of three composables with arguments captured earlier, when Compose calls it with a
 * Composer and an Integer. Variant 0 draws a parlay card, variant 1 a singles card, and any other
 * variant the bet-slip tabs. The first constructor lets the caller choose the variant; the second
 * always sets 2. Fields are typed Object or reused across variants, so each branch casts them
 * back, and the constructor used decides which casts succeed. Every branch ORs 1 into the stored
 * changed flags, setting the bit Compose reads as a forced recomposition, before passing them
 * through updateChangedFlags.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem;
import com.garvevel.sportsbook.screens.betslip.ui.BetSlipComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetHistoryCardContent implements Function2 {
    public final int variant;

    public final Object $item;

    public final boolean $needsAttentionGroupExpanded;

    public final boolean $showDailyHeader;

    /**
     * Holds the Modifier for variants 0 and 1, and the second Function0, tabClick, for variant 2.
     */
    public final Object $summaryLegCount;

    public final int $$changed;

    public BetHistoryCardContent(BetHistoryUiItem item, boolean needsAttentionGroupExpanded, boolean showDailyHeader, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.$item = item;
        this.$needsAttentionGroupExpanded = needsAttentionGroupExpanded;
        this.$showDailyHeader = showDailyHeader;
        this.$summaryLegCount = modifier;
        this.$$changed = changed;
    }

    /**
     * For variant 2, the third and fourth flags reach BetSlipTabs as bonusErrorMessage and
     * wagering, and size becomes the changed flags.
     */
    public BetHistoryCardContent(Function0 button, Function0 tabClick, boolean bonusErrorMessage, boolean wagering, int size) {
        this.variant = 2;
        this.$item = button;
        this.$summaryLegCount = tabClick;
        this.$needsAttentionGroupExpanded = bonusErrorMessage;
        this.$showDailyHeader = wagering;
        this.$$changed = size;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                // The Integer argument is only cast and touched. A null value throws
                // NullPointerException, and a non-Integer value throws ClassCastException.
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ParlayCardKt.ParlayCard((BetHistoryUiItem.ParlayCard) this.$item, this.$needsAttentionGroupExpanded, this.$showDailyHeader, (Modifier) this.$summaryLegCount, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SinglesCardKt.SinglesCard((BetHistoryUiItem.SinglesCard) this.$item, this.$needsAttentionGroupExpanded, this.$showDailyHeader, (Modifier) this.$summaryLegCount, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BetSlipComponentsKt.BetSlipTabs((Function0) this.$item, (Function0) this.$summaryLegCount, this.$needsAttentionGroupExpanded, this.$showDailyHeader, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
