/*
 * Argument-free callback tied to one bet. Depending on a case number fixed at construction, it
 * sends either the bet's raw selection or a request to show the bonus sheet for that bet as a
 * single.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import com.garvevel.sportsbook.domain.models.EventMarketSelection;
import com.garvevel.sportsbook.screens.betslip.BetForBonus;
import com.garvevel.sportsbook.screens.betslip.BetUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BetSlipSelectionCallback implements Function0<Unit> {
    /**
     * 0 picks the raw-selection path; any other value, negatives included, picks the bonus-sheet
     * path.
     */
    public final int caseIndex;
    public final Function1 $onAction;
    public final BetUiModel $bet;

    public BetSlipSelectionCallback(Function1 function1, BetUiModel betUiModel, int i) {
        this.caseIndex = i;
        this.$onAction = function1;
        this.$bet = betUiModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.caseIndex) {
            case 0: {
                // This variant hands the bare selection to the callback.
                EventMarketSelection eventMarketSelection = this.$bet.eventMarketSelection;
                this.$onAction.invoke(eventMarketSelection);
                return Unit.INSTANCE;
            }
            default: {
                // Wraps the selection as BetForBonus.Single, the counterpart of the parlay form
                // that BetSlipActionDispatcher sends in its case 7.
                BetSlipAction.ShowBonusBottomSheet showBonusBottomSheet = new BetSlipAction.ShowBonusBottomSheet(new BetForBonus.Single(this.$bet.eventMarketSelection));
                this.$onAction.invoke(showBonusBottomSheet);
                return Unit.INSTANCE;
            }
        }
    }
}
