/*
 * Maps a case number fixed at construction to one argument-free bet-slip action and sends it to
 * the stored callback, so a single class can stand in for several distinct click handlers. Cases 0
 * to 6 send singleton actions, case 7 opens the bonus sheet for a parlay, and every other number
 * falls through to the wagering-warning action.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import com.garvevel.sportsbook.screens.betslip.BetForBonus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BetSlipActionDispatcher implements Function0<Unit> {
    /**
     * Set once in the constructor; it decides which action every call to invoke sends.
     */
    public final int caseIndex;
    public final Function1 $onAction;

    public BetSlipActionDispatcher(Function1 onAction, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$onAction = onAction;
    }

    @Override
    public final Unit invoke() {
        switch (this.caseIndex) {
            case 0:
                this.$onAction.invoke(BetSlipAction.ShowRemoveAllDialog.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.$onAction.invoke(BetSlipAction.SinglesSwipeHintAnimationSeen.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.$onAction.invoke(BetSlipAction.Close.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.$onAction.invoke(BetSlipAction.ClickBalance.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.$onAction.invoke(BetSlipAction.ClickRewardsHub.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.$onAction.invoke(BetSlipAction.SelectParlay.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.$onAction.invoke(BetSlipAction.SelectSingles.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.$onAction.invoke(new BetSlipAction.ShowBonusBottomSheet(BetForBonus.Parlay.INSTANCE));
                return Unit.INSTANCE;
            // Catches any number outside 0 to 7, negatives included, so an unexpected index still
            // sends ClickWageringWarning rather than failing.
            default:
                this.$onAction.invoke(BetSlipAction.ClickWageringWarning.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
