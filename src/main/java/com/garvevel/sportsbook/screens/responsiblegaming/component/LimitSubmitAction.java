/*
 * Click action that submits a responsible-gaming limit: invoke reads the held LimitState and
 * LimitPeriod and passes a new Limit to the onSubmit callback. The kind field only picks a switch
 * branch, and every branch, including the default for any value other than 0 to 2, builds the same
 * Limit from the same inputs.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.component;

import com.garvevel.sportsbook.data.responsiblegaming.domain.model.Limit;
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.LimitPeriod;
import com.garvevel.sportsbook.data.responsiblegaming.domain.model.ResponsibleGamingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LimitSubmitAction implements Function0<Unit> {
    public final Function1 onSubmit;
    public final ResponsibleGamingState.LimitState state;
    public final LimitPeriod period;
    public final int kind;

    public LimitSubmitAction(Function1 onSubmit, ResponsibleGamingState.LimitState limitState, LimitPeriod limitPeriod, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.state = limitState;
        this.period = limitPeriod;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The amount and the active and pending flags are read from the state when invoke runs,
        // not when the action is built, so each call submits whatever the state object returns at
        // that moment.
        ResponsibleGamingState.LimitState limitState = this.state;
        LimitPeriod limitPeriod = this.period;
        Function1 onSubmit = this.onSubmit;
        switch (this.kind) {
            case 0:
                onSubmit.invoke(new Limit(limitPeriod, limitState.getAmount(), limitState.getHasActive(), limitState.getHasPending()));
                return Unit.INSTANCE;
            case 1:
                onSubmit.invoke(new Limit(limitPeriod, limitState.getAmount(), limitState.getHasActive(), limitState.getHasPending()));
                return Unit.INSTANCE;
            case 2:
                onSubmit.invoke(new Limit(limitPeriod, limitState.getAmount(), limitState.getHasActive(), limitState.getHasPending()));
                return Unit.INSTANCE;
            default:
                onSubmit.invoke(new Limit(limitPeriod, limitState.getAmount(), limitState.getHasActive(), limitState.getHasPending()));
                return Unit.INSTANCE;
        }
    }
}
