package com.garvevel.sportsbook.screens.betslip.ui;

import com.garvevel.sportsbook.domain.models.EventMarketSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Wraps the three callback arguments into a ClickAdditiveButton action, keeping their order.
 */
public final class AdditiveButtonClickHandler implements Function3<Integer, EventMarketSelection, Integer, Unit> {
    public final Function1 $onAction;

    public AdditiveButtonClickHandler(Function1 function1) {
        this.$onAction = function1;
    }

    @Override
    public Unit invoke(Integer num, EventMarketSelection eventMarketSelection, Integer num2) {
        // Unboxing either Integer throws NullPointerException if it is null. The selection is
        // passed through unchecked.
        invoke(num.intValue(), eventMarketSelection, num2.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i, EventMarketSelection selection, int i2) {
        this.$onAction.invoke(new BetSlipAction.ClickAdditiveButton(i, selection, i2));
    }
}
