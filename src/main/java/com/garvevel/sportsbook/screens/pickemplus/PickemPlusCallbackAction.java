/*
 * Wraps one callback and its payload as a no-argument action, and chooses how to call the callback
 * at invoke time from the kind code given at construction. The kind fixes both the function type
 * the callback must have and the type the payload must have. A mismatched pair therefore fails
 * with a ClassCastException when invoked, not when built.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import androidx.compose.runtime.MutableState;

import com.garvevel.sportsbook.domain.models.EventMarketSelection;
import com.garvevel.sportsbook.screens.pickemplus.model.MatchAnchorInfo;
import com.garvevel.sportsbook.screens.pickemplus.model.PlayerHeaderInfo;
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionTableItem;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PickemPlusCallbackAction implements Function0 {
    public final int kind;
    public final Function callback;
    public final Object payload;

    public PickemPlusCallbackAction(Function callback, Object payload, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function function = this.callback;
        // Kind 0 passes a PlayerHeaderInfo to a Function1. Kind 1 passes the anchor's eventId, a
        // Long, to the scroll action. Kind 2 runs a Function0 and only then sets the text state to
        // an empty string. Any other value passes the selection and its line value to a Function2.
        switch (kind) {
            case 0:
                ((Function1) function).invoke((PlayerHeaderInfo) this.payload);
                return Unit.INSTANCE;
            case 1:
                MatchAnchorInfo matchAnchorInfo = (MatchAnchorInfo) this.payload;
                Long eventId = matchAnchorInfo.eventId;
                ((MarketCollectionScrollAction) function).invoke(eventId);
                return Unit.INSTANCE;
            case 2:
                ((Function0) function).invoke();
                ((MutableState) this.payload).setValue("");
                return Unit.INSTANCE;
            default:
                SelectionTableItem.SelectionTableInfo selectionTableInfo = (SelectionTableItem.SelectionTableInfo) this.payload;
                EventMarketSelection eventMarketSelection = selectionTableInfo.selection;
                Float lineValue = selectionTableInfo.lineValue;
                ((Function2) function).invoke(eventMarketSelection, lineValue);
                return Unit.INSTANCE;
        }
    }
}
