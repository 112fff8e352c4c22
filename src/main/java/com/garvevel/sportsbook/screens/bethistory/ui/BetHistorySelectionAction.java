/*
 * Wraps one Function1 callback as a no-argument action that emits one of eight preset values. The
 * values are a tax info deep link, ContactSupport, an alert Dismiss CTA, the terms or privacy
 * screen, the CHECK_ACH or PAYPAL withdrawal method, or the string "0". These values have
 * unrelated types, so the receiver must accept any Object and tell them apart itself. Each invoke
 * returns Unit.INSTANCE.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import com.garvevel.sportsbook.architecture.redux.ContactSupport;
import com.garvevel.sportsbook.data.common.NavigateCommand;
import com.garvevel.sportsbook.screens.alert.model.AlertDetailsButton;
import com.garvevel.sportsbook.screens.tos.PrivacyAndTosScreen;
import com.garvevel.sportsbook.screens.withdrawal.methods.model.WithdrawalMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes one fixed value to onAction; key selects which value is sent.
public final class BetHistorySelectionAction implements Function0 {
    /**
     * Values 0 to 6 each pick one value. Any other number, including negatives, sends the string
     * "0".
     */
    public final int key;

    public final Function1 onAction;

    public BetHistorySelectionAction(Function1 onAction, int key) {
        this.key = key;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        switch (this.key) {
            case 0: {
                // A fresh DeeplinkInternal is created on every call, while cases 1 to 6 pass
                // shared constants.
                this.onAction.invoke(new NavigateCommand.DeeplinkInternal("sportsbook://taxInfo"));
                return Unit.INSTANCE;
            }
            case 1: {
                this.onAction.invoke(ContactSupport.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                this.onAction.invoke(AlertDetailsButton.Cta.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                this.onAction.invoke(PrivacyAndTosScreen.TermsContent);
                return Unit.INSTANCE;
            }
            case 4: {
                this.onAction.invoke(PrivacyAndTosScreen.PrivacyContent);
                return Unit.INSTANCE;
            }
            case 5: {
                this.onAction.invoke(WithdrawalMethod.CHECK_ACH);
                return Unit.INSTANCE;
            }
            case 6: {
                this.onAction.invoke(WithdrawalMethod.PAYPAL);
                return Unit.INSTANCE;
            }
            default: {
                this.onAction.invoke("0");
                return Unit.INSTANCE;
            }
        }
    }
}
