/*
 * Click handler for the remove-all-bets dialog. Every branch clears focus first, then sends one or
 * two BetSlipAction values through onAction, and kind chooses which ones.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RemoveAllBetsDialogHandler implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final FocusManager focusManager;
    public final Function1 onAction;

    public RemoveAllBetsDialogHandler(FocusManager focusManager, Function1 onAction, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.focusManager.clearFocus(false);
                // Kind 0 confirms the dialog. RemoveAllBets is sent before DismissRemoveAllDialog,
                // so the removal request reaches onAction ahead of the dismiss.
                this.onAction.invoke(BetSlipAction.RemoveAllBets.INSTANCE);
                this.onAction.invoke(BetSlipAction.DismissRemoveAllDialog.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 only dismisses the dialog and sends nothing that touches the bets.
                this.focusManager.clearFocus(false);
                this.onAction.invoke(BetSlipAction.DismissRemoveAllDialog.INSTANCE);
                return Unit.INSTANCE;
            // Kinds other than 0 and 1 also hide the toast once the dialog is dismissed.
            default:
                this.focusManager.clearFocus(false);
                this.onAction.invoke(BetSlipAction.DismissRemoveAllDialog.INSTANCE);
                this.onAction.invoke(BetSlipAction.HideToast.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
