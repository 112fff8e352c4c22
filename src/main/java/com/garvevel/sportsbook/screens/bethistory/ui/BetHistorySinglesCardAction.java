/*
 * Builds click actions for a singles bet card that forward card data to one Function1 callback.
 * Variant 0 sends the card's problem type. Any other variant sends a BottomSheetBetInfo assembled
 * from the card's fields at click time.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import com.garvevel.sportsbook.screens.bethistory.BetHistoryProblemType;
import com.garvevel.sportsbook.screens.bethistory.BetHistoryUiItem;
import com.garvevel.sportsbook.screens.bethistory.BottomSheetBetInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BetHistorySinglesCardAction implements Function0 {
    public final int variant;

    /**
     * Receives a BetHistoryProblemType in variant 0 and a BottomSheetBetInfo otherwise, so it must
     * accept both types.
     */
    public final Function1 $onWhySettled;

    public final BetHistoryUiItem.SinglesCard $card;

    public BetHistorySinglesCardAction(Function1 onWhySettled, BetHistoryUiItem.SinglesCard card, int variant) {
        this.variant = variant;
        this.$onWhySettled = onWhySettled;
        this.$card = card;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                BetHistoryProblemType betHistoryProblemType = this.$card.getProblemType();
                this.$onWhySettled.invoke(betHistoryProblemType);
                return Unit.INSTANCE;
            }
            default: {
                BetHistoryUiItem.SinglesCard singlesCard = this.$card;
                // The headline joins the market name and selection name with one space, so "Total"
                // and "Over 2.5" give "Total Over 2.5". A null name appears as the text "null"
                // under Java string concatenation.
                BottomSheetBetInfo bottomSheetBetInfo = new BottomSheetBetInfo(singlesCard.getSelectionId(), singlesCard.getMarketName() + " " + singlesCard.getSelectionName(), singlesCard.getUiOdds().getActualOdds(), singlesCard.getPlacedAt(), singlesCard.getStatus(), singlesCard.getAmountBet(), singlesCard.getAdjustmentNote());
                this.$onWhySettled.invoke(bottomSheetBetInfo);
                return Unit.INSTANCE;
            }
        }
    }
}
