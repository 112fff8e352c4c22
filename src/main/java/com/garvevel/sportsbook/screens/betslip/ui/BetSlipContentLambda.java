/*
 * Captures every argument of BetSlipComponentsKt.BetSlipItemList together with two change-flag
 * words, so the item list can be called again later through a Composer with the same inputs. Both
 * invoke overloads end in the one BetSlipItemList call; the boxed one only unboxes the Integer and
 * returns Unit. The incoming int is ignored, because the flags passed on come from the captured
 * fields.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.architecture.redux.ApplicationState;
import com.garvevel.sportsbook.screens.betslip.BetSlipUiState;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BetSlipContentLambda implements Function2<Composer, Integer, Unit> {
    public final List $selections;
    public final BetSlipUiState.FormattedOdds $formattedOdds;
    public final BetSlipItemCallback $onOddsClick;
    public final Function2 $onOddsChange;
    public final Function3 $onStakeChange;
    public final boolean $isParlay;
    public final BetSlipUiState.OddsChangeDirection $oddsChangeDirection;
    public final BetSlipItemCallback $onBonusClick;
    public final ApplicationState.BetSlipPreferences $preferences;
    public final Function1 $onAction;
    public final Map $errors;
    /**
     * First of the two change-flag words; only this one has its lowest bit set before it is passed
     * on.
     */
    public final int $$changed;
    /**
     * Second change-flag word, passed through updateChangedFlags without the extra bit.
     */
    public final int $$changed$1;

    public BetSlipContentLambda(List list, BetSlipUiState.FormattedOdds formattedOdds, BetSlipItemCallback onOddsClick, Function2 function2, Function3 onStakeChange, boolean isParlay, BetSlipUiState.OddsChangeDirection oddsChangeDirection, BetSlipItemCallback onBonusClick, ApplicationState.BetSlipPreferences preferences, Function1 function1, Map map, int i, int i2) {
        this.$selections = list;
        this.$formattedOdds = formattedOdds;
        this.$onOddsClick = onOddsClick;
        this.$onOddsChange = function2;
        this.$onStakeChange = onStakeChange;
        this.$isParlay = isParlay;
        this.$oddsChangeDirection = oddsChangeDirection;
        this.$onBonusClick = onBonusClick;
        this.$preferences = preferences;
        this.$onAction = function1;
        this.$errors = map;
        this.$$changed = i;
        this.$$changed$1 = i2;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer p0, int i) {
        // The argument order must match BetSlipItemList's parameter list exactly, because several
        // arguments are untyped Function values and a swap would not be caught at compile time.
        // The Composer comes after the eleven data arguments and before the two flag words.
        BetSlipComponentsKt.BetSlipItemList(this.$selections, this.$formattedOdds, this.$onOddsClick, this.$onOddsChange, this.$onStakeChange, this.$isParlay, this.$oddsChangeDirection, this.$onBonusClick, this.$preferences, this.$onAction, this.$errors, p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed$1));
    }
}
