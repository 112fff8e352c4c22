/*
 * Invoked with no arguments, it passes the captured selection's event market selection, its
 * decimal odds and the label to the three-argument onSelectionClick, then returns Unit. Both
 * variant branches make the same call, so variant does not change the outcome.
 */
package com.garvevel.sportsbook.screens.altlines;

import com.garvevel.sportsbook.domain.models.EventMarketSelection;
import com.garvevel.sportsbook.screens.pickemplus.model.SelectionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SelectionClickLambda implements Function0 {
    public final int variant;
    public final SelectionInfo selectionInfo;
    /**
     * Label passed as the callback's third argument, after the market selection and the odds.
     */
    public final String label;
    public final Function3 onSelectionClick;

    public SelectionClickLambda(Function3 function3, SelectionInfo selectionInfo, String label, int variant) {
        this.variant = variant;
        this.onSelectionClick = function3;
        this.selectionInfo = selectionInfo;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                EventMarketSelection eventMarketSelection = this.selectionInfo.eventMarketSelection;
                // decimalOdds is a boxed Float and is passed through as that object, with no
                // unboxing or conversion here.
                Float odds = this.selectionInfo.decimalOdds;
                this.onSelectionClick.invoke(eventMarketSelection, odds, this.label);
                return Unit.INSTANCE;
            default:
                EventMarketSelection otherEventMarketSelection = this.selectionInfo.eventMarketSelection;
                Float otherOdds = this.selectionInfo.decimalOdds;
                this.onSelectionClick.invoke(otherEventMarketSelection, otherOdds, this.label);
                return Unit.INSTANCE;
        }
    }
}
