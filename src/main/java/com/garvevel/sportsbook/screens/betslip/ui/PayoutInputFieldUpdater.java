/*
 * Captures the ten arguments and two flag words of one WagerInputWithPayout call. When invoked
 * with a Composer, it calls BetSlipSharedKt.WagerInputWithPayout again with exactly those values
 * and returns Unit.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.garvevel.sportsbook.ui.component.inputfield.ValidationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PayoutInputFieldUpdater implements Function2 {
    public final String $title;
    public final Payout $payout;
    public final ValidationError $error;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final long $amount;
    public final Color $amountColor;
    public final BonusType $bonusType;
    public final Function0 $onClick;
    public final int $$changed;
    /**
     * Unlike $$changed, this second flag word is forwarded unchanged as the last argument. It is
     * not ORed with 1 and not run through updateChangedFlags.
     */
    public final int $$changed1;

    public PayoutInputFieldUpdater(String title, Payout payout, ValidationError error, Function1 onValueChange, Modifier modifier, boolean enabled, long amount, Color amountColor, BonusType bonusType, Function0 onClick, int changed, int changed1) {
        this.$title = title;
        this.$payout = payout;
        this.$error = error;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$amount = amount;
        this.$amountColor = amountColor;
        this.$bonusType = bonusType;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer comes from the first argument, which must be a Composer or the cast throws.
        // The second argument is ignored.
        BetSlipSharedKt.WagerInputWithPayout(this.$title, this.$payout, this.$error, this.$onValueChange, this.$modifier, this.$enabled, this.$amount, this.$amountColor, this.$bonusType, this.$onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
