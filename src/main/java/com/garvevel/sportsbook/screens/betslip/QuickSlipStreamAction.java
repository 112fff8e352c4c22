/*
 * Reports that a quick slip was opened or minimized to a QuickSlipViewModel, using the selection
 * count from the captured BetSlipState. Code 0 calls onQuickSlipMinimized and every other code
 * calls onQuickSlipOpened, and both calls pass true as their last argument.
 */
package com.garvevel.sportsbook.screens.betslip;

import com.garvevel.sportsbook.architecture.redux.BetSlipState;
import com.garvevel.sportsbook.domain.models.BetSlipStreamMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuickSlipStreamAction implements Function0 {
    public final int actionType;
    public final QuickSlipViewModel viewModel;
    public final BetSlipState state;

    public QuickSlipStreamAction(QuickSlipViewModel quickSlipViewModel, BetSlipState betSlipState, int actionType) {
        this.actionType = actionType;
        this.viewModel = quickSlipViewModel;
        this.state = betSlipState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionType) {
            case 0: {
                BetSlipStreamMessage betSlipStreamMessage = this.state.betSlipStreamMessage;
                // A state with no stream message reports a count of 0 rather than throwing
                // NullPointerException, and the default branch does the same.
                int selectionCount = betSlipStreamMessage != null ? betSlipStreamMessage.selectionCount : 0;
                this.viewModel.onQuickSlipMinimized(selectionCount, null, null, true);
                return Unit.a;
            }
            default: {
                BetSlipStreamMessage betSlipStreamMessage = this.state.betSlipStreamMessage;
                int selectionCount = betSlipStreamMessage != null ? betSlipStreamMessage.selectionCount : 0;
                this.viewModel.onQuickSlipOpened(selectionCount, true);
                return Unit.a;
            }
        }
    }
}
