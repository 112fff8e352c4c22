/*
 * Adapts a three-argument selection callback to a two-int one by inserting the captured bet's
 * market selection between the two ints. For example, invoke(2, 5) calls onSelect with 2, the
 * bet's selection and 5, which is the same argument order AdditiveButtonClickHandler accepts.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import com.garvevel.sportsbook.domain.models.EventMarketSelection;
import com.garvevel.sportsbook.screens.betslip.BetUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SelectionIndexCallback implements Function2<Integer, Integer, Unit> {
    public final Function3 $onSelect;
    public final BetUiModel $bet;

    public SelectionIndexCallback(Function3 function3, BetUiModel betUiModel) {
        this.$onSelect = function3;
        this.$bet = betUiModel;
    }

    @Override
    public Unit invoke(Integer num, Integer num2) {
        invoke(num.intValue(), num2.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i, int i2) {
        EventMarketSelection eventMarketSelection;
        Function3 function3 = this.$onSelect;
        eventMarketSelection = this.$bet.eventMarketSelection;
        // The ints are boxed again here because Function3 takes objects.
        function3.invoke(Integer.valueOf(i), eventMarketSelection, Integer.valueOf(i2));
    }
}
