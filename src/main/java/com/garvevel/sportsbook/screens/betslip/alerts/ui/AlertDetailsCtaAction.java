/*
 * Click handler for the call-to-action buttons of an alert. Code 0 reads the Cta of the
 * AlertDetails' primary button and every other code reads the secondary one, then passes it to the
 * onCtaClick callback.
 */
package com.garvevel.sportsbook.screens.betslip.alerts.ui;

import com.garvevel.sportsbook.screens.alert.model.AlertDetails;
import com.garvevel.sportsbook.screens.alert.model.AlertDetailsButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlertDetailsCtaAction implements Function0 {
    public final int actionType;
    public final AlertDetails details;
    public final Function1 onCtaClick;

    public AlertDetailsCtaAction(Function1 onCtaClick, AlertDetails alertDetails, int actionType) {
        this.actionType = actionType;
        this.onCtaClick = onCtaClick;
        this.details = alertDetails;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AlertDetails alertDetails = this.details;
        Function1 onCtaClick = this.onCtaClick;
        switch (this.actionType) {
            case 0: {
                AlertDetailsButton.Cta cta = alertDetails.getPrimaryButton().getCta();
                onCtaClick.invoke(cta);
                return Unit.INSTANCE;
            }
            default: {
                // Any code other than 0 lands here, so callers must use 0 for the primary button
                // and any other value for the secondary one.
                AlertDetailsButton.Cta cta = alertDetails.getSecondaryButton().getCta();
                onCtaClick.invoke(cta);
                return Unit.INSTANCE;
            }
        }
    }
}
