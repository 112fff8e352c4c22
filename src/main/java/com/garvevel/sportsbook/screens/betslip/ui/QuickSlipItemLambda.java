/*
 * Captures every input of QuickSlipComponentsKt.PayoutInputRow plus one change-flag word, so the
 * payout input row can be redrawn through a Composer with identical arguments. The Integer handed
 * to the boxed invoke is unboxed and then unused.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.garvevel.sportsbook.screens.bethistory.ui.BetHistoryCallback;
import com.garvevel.sportsbook.ui.component.inputfield.ValidationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuickSlipItemLambda implements Function2<Composer, Integer, Unit> {
    public final String $label;
    public final Payout $payout;
    public final ValidationError $validationError;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Color $tint;
    public final BonusType $bonusType;
    /**
     * Named $state but typed as the bet-history callback; it is passed as PayoutInputRow's ninth
     * argument, right after the bonus type.
     */
    public final BetHistoryCallback $state;
    public final int $$changed;

    public QuickSlipItemLambda(String str, Payout payout, ValidationError validationError, Function1 function1, Modifier modifier, boolean z, Color color, BonusType bonusType, BetHistoryCallback betHistoryCallback, int i) {
        this.$label = str;
        this.$payout = payout;
        this.$validationError = validationError;
        this.$onValueChange = function1;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$tint = color;
        this.$bonusType = bonusType;
        this.$state = betHistoryCallback;
        this.$$changed = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The incoming p1 is ignored; the flags sent on are built from $$changed with its lowest bit
     * set, and the Composer goes between the data arguments and that flag.
     */
    public final void invoke(Composer p0, int p1) {
        BetHistoryCallback state = this.$state;
        QuickSlipComponentsKt.PayoutInputRow(this.$label, this.$payout, this.$validationError, this.$onValueChange, this.$modifier, this.$enabled, this.$tint, this.$bonusType, state, p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
