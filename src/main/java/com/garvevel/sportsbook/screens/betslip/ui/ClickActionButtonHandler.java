/*
 * Click handler for the bet slip's action buttons. Each invoke first clears focus, then sends a
 * ClickActionButton action carrying the type of one button from the captured BetSlipUiState.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.ui.focus.FocusManager;

import com.garvevel.sportsbook.screens.betslip.BetSlipUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickActionButtonHandler implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int label;
    public final FocusManager focusManager;
    public final Function1 onAction;
    public final BetSlipUiState betSlipState;

    public ClickActionButtonHandler(FocusManager focusManager, Function1 onAction, BetSlipUiState betSlipState, int label) {
        this.label = label;
        this.focusManager = focusManager;
        this.onAction = onAction;
        this.betSlipState = betSlipState;
    }

    @Override
    public final Object invoke() {
        // Label 0 reads betSlipButton, and every other label reads quickSlipButton. The type is
        // read at click time from the state object passed in at construction, not from any later
        // state.
        switch (this.label) {
            case 0:
                // clearFocus(false) runs before the action is dispatched, so focus is released
                // before the action is handled.
                this.focusManager.clearFocus(false);
                this.onAction.invoke(new BetSlipAction.ClickActionButton(this.betSlipState.betSlipButton.type));
                return Unit.INSTANCE;
            default:
                this.focusManager.clearFocus(false);
                this.onAction.invoke(new BetSlipAction.ClickActionButton(this.betSlipState.quickSlipButton.type));
                return Unit.INSTANCE;
        }
    }
}
