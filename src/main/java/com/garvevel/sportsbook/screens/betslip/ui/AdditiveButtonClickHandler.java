/*
 * Turns an additive-button click, given as a value, a selection and an index, into one
 * BetSlipAction.ClickAdditiveButton and hands it to the stored action callback.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import com.garvevel.sportsbook.domain.models.EventMarketSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AdditiveButtonClickHandler implements Function3<Integer, EventMarketSelection, Integer, Unit> {
    public final Function1 $onAction;

    public AdditiveButtonClickHandler(Function1 onAction) {
        this.$onAction = onAction;
    }

    @Override
    public Unit invoke(Integer value, EventMarketSelection eventMarketSelection, Integer index) {
        // Unboxes both Integers, so a null value or index throws NullPointerException before any
        // action is sent.
        invoke(value.intValue(), eventMarketSelection, index.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int value, EventMarketSelection selection, int index) {
        this.$onAction.invoke(new BetSlipAction.ClickAdditiveButton(value, selection, index));
    }
}
