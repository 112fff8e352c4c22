/*
 * Invoked with no arguments, it reads the call to action from one of the alert's buttons, passes
 * it to onCtaClicked and returns Unit.
 */
package com.garvevel.sportsbook.screens.alert.component;

import com.garvevel.sportsbook.screens.alert.model.AlertDetails;
import com.garvevel.sportsbook.screens.alert.model.AlertDetailsButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlertCtaClickAction implements Function0 {
    // Selects which button's call to action is passed on: 1 is the secondary button, anything else the primary one.
    public final int variant;
    public final Function1 onCtaClicked;
    public final AlertDetails alertDetails;

    public AlertCtaClickAction(Function1 onCtaClicked, AlertDetails alertDetails, int variant) {
        this.variant = variant;
        this.onCtaClicked = onCtaClicked;
        this.alertDetails = alertDetails;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // The button and its Cta are looked up on every invocation rather than stored,
                    // so each click calls getPrimaryButton and getCta again.
                    AlertDetailsButton.Cta cta = this.alertDetails.getPrimaryButton().getCta();
                    this.onCtaClicked.invoke(cta);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Whatever getSecondaryButton returns is dereferenced directly, so the alert
                    // needs a secondary button whenever variant is 1.
                    AlertDetailsButton.Cta cta = this.alertDetails.getSecondaryButton().getCta();
                    this.onCtaClicked.invoke(cta);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any value other than 0 or 1 lands here, so variant 5 behaves exactly like
                    // variant 0.
                    AlertDetailsButton.Cta cta = this.alertDetails.getPrimaryButton().getCta();
                    this.onCtaClicked.invoke(cta);
                    return Unit.INSTANCE;
                }
        }
    }
}
