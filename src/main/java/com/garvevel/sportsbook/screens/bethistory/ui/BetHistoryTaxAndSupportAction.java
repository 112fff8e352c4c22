/*
 * Gives a BottomSheetCommandHandler two no-argument actions. Variant 0 sends an internal deep link
 * to the tax info route, and any other variant sends the ContactSupport object.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import com.garvevel.sportsbook.architecture.redux.ContactSupport;
import com.garvevel.sportsbook.data.common.NavigateCommand;
import com.garvevel.sportsbook.screens.bethistory.BottomSheetCommandHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BetHistoryTaxAndSupportAction implements Function0 {
    /**
     * Only 0 is tested, so every other value, negatives included, means contact support.
     */
    public final int variant;

    public final BottomSheetCommandHandler $onAction;

    public BetHistoryTaxAndSupportAction(BottomSheetCommandHandler onAction, int variant) {
        this.variant = variant;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // A new deep link command is built on each click, while the support branch reuses
                // the shared INSTANCE.
                NavigateCommand.DeeplinkInternal deeplinkInternal = new NavigateCommand.DeeplinkInternal("sportsbook://taxInfo");
                this.$onAction.invoke(deeplinkInternal);
                return Unit.INSTANCE;
            }
            default: {
                ContactSupport contactSupport = ContactSupport.INSTANCE;
                this.$onAction.invoke(contactSupport);
                return Unit.INSTANCE;
            }
        }
    }
}
