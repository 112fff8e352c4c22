/*
 * Restarts one of two alert composables when Compose calls it with a Composer and a flags
 * argument. It passes the captured alert details and action callback on unchanged. The flags
 * handed on come from the captured changed value, not from the call's own argument.
 */
package com.garvevel.sportsbook.screens.alert.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.alert.model.AlertDetails;
import com.garvevel.sportsbook.screens.betslip.alerts.ui.BetSlipAlertsBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlertCardContentLambda implements Function2 {
    // 0 recomposes the alert card, anything else the bet slip alert bottom sheet.
    public final int variant;
    public final AlertDetails alertDetails;
    public final Function1 onAction;
    public final int changed;

    public AlertCardContentLambda(AlertDetails alertDetails, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.alertDetails = alertDetails;
        this.onAction = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming Integer is only type-checked by the cast and its value is ignored. The
        // flags are the captured value with its lowest bit set, so changed 4 becomes 5 before
        // updateChangedFlags processes it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (variant) {
            case 0:
                AlertCardKt.AlertCard(this.alertDetails, this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                BetSlipAlertsBottomSheetKt.SingleAlertDetailsBottomSheet(this.alertDetails, this.onAction, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
