/*
 * Captures the bet, its selected flag, its callbacks, its stake text and its modifier, with one
 * change-flag word, so SingleBetSlipCardKt.SingleBetSlipCard can be redrawn through a Composer
 * with identical inputs. The boxed invoke only unboxes and delegates; the primitive one makes the
 * single call.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.betslip.BetUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SingleBetSlipCardLambda implements Function2<Composer, Integer, Unit> {
    public final BetUiModel $bet;
    public final boolean $isSelected;
    public final Function0 $onRemove;
    public final BetSlipItemCallback $onStakeChange;
    public final Function3 $onSelectionChange;
    public final Function2 $onOddsChange;
    public final BetSlipItemCallback $onBonusClick;
    /**
     * The bet's bonus callback; its case number decides whether it sends the raw selection or the
     * single-bet bonus sheet request.
     */
    public final BetSlipSelectionCallback $bonusAction;
    /**
     * Stake text as a String, passed after the callbacks and before the modifier.
     */
    public final String $stake;
    public final Modifier $modifier;
    public final int $$changed;

    public SingleBetSlipCardLambda(BetUiModel bet, boolean z, Function0 onRemove, BetSlipItemCallback onStakeChange, Function3 onSelectionChange, Function2 function2, BetSlipItemCallback onBonusClick, BetSlipSelectionCallback bonusAction, String stake, Modifier modifier, int i) {
        this.$bet = bet;
        this.$isSelected = z;
        this.$onRemove = onRemove;
        this.$onStakeChange = onStakeChange;
        this.$onSelectionChange = onSelectionChange;
        this.$onOddsChange = function2;
        this.$onBonusClick = onBonusClick;
        this.$bonusAction = bonusAction;
        this.$stake = stake;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer p0, int p1) {
        BetSlipSelectionCallback betSlipSelectionCallback = this.$bonusAction;
        String str = this.$stake;
        Modifier modifier = this.$modifier;
        // The incoming p1 is ignored; the flags come from $$changed with its lowest bit set. The
        // argument order must follow SingleBetSlipCard exactly, because several callbacks share
        // Function types and a swap would not be caught at compile time.
        SingleBetSlipCardKt.SingleBetSlipCard(this.$bet, this.$isSelected, this.$onRemove, this.$onStakeChange, this.$onSelectionChange, this.$onOddsChange, this.$onBonusClick, betSlipSelectionCallback, str, modifier, p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
