/*
 * Builds zero-argument click handlers for bet history cards and tabs, and picks their behaviour by
 * an int variant fixed at construction. Variants 0 and 1 send data from a parlay card to a
 * callback supplied by the caller: either its problem type or a BottomSheetBetInfo snapshot of the
 * bet. Any other variant writes a tab into a Compose MutableState. Each invoke returns
 * Unit.INSTANCE.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import androidx.compose.runtime.MutableState;

import com.garvevel.sportsbook.screens.bethistory.BetHistoryTab;
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem;
import com.garvevel.sportsbook.screens.bethistory.BottomSheetBetInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The two Object fields change type with variant. 0 and 1 read $callbackOrTab as a Function1 and
 * $parlayOrTabState as a ParlayCard. Any other variant reads them as a BetHistoryTab and a MutableState.
 * A mismatch throws ClassCastException on invoke.
 */
public final class BetHistoryCardCallback implements Function0 {
    /**
     * Only 0 and 1 are tested, so any other number, negatives included, takes the tab-selection
     * branch rather than being rejected.
     */
    public final int variant;

    public final Object $callbackOrTab;

    public final Object $parlayOrTabState;

    public BetHistoryCardCallback(int variant, Object callbackOrTab, Object parlayOrTabState) {
        this.variant = variant;
        this.$callbackOrTab = callbackOrTab;
        this.$parlayOrTabState = parlayOrTabState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ((Function1) this.$callbackOrTab).invoke(((BetHistoryUiItem.ParlayCard) this.$parlayOrTabState).getProblemType());
                return Unit.INSTANCE;
            }
            case 1: {
                // The card's getters are read when the click happens, not at construction. The
                // headline is passed as it stands.
                BetHistoryUiItem.ParlayCard parlay = (BetHistoryUiItem.ParlayCard) this.$parlayOrTabState;
                ((Function1) this.$callbackOrTab).invoke(new BottomSheetBetInfo(parlay.getSelectionId(), parlay.getHeadline(), parlay.getUiOdds().getActualOdds(), parlay.getPlacedAt(), parlay.getStatus(), parlay.getAmountBet(), parlay.getAdjustmentNote()));
                return Unit.INSTANCE;
            }
            default: {
                // The generic cast is unchecked at runtime, so the BetHistoryTab cast on the next
                // line is what checks the value being stored.
                MutableState<BetHistoryTab> state = (MutableState) this.$parlayOrTabState;
                state.setValue((BetHistoryTab) this.$callbackOrTab);
                return Unit.INSTANCE;
            }
        }
    }
}
