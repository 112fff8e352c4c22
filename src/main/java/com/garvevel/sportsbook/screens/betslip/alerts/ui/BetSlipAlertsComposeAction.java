/*
 * Recomposition lambda for three Compose functions that share the argument shape (list, callback,
 * composer, flags). Code 0 redraws BetSlipAlertsBottomSheet, code 1
 * MultipleAlertDetailsBottomSheet, and any other code HomeScreenKt.LeaguePillRow, each with the
 * captured list and callback.
 */
package com.garvevel.sportsbook.screens.betslip.alerts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.home.ui.HomeScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetSlipAlertsComposeAction implements Function2 {
    public final int actionType;
    /**
     * Flags captured from the original call; each redraw ORs in 1 before passing them through
     * RecomposeScopeImplKt.a, so a changedFlags value of 6 is passed as 7.
     */
    public final int changedFlags;
    public final List items;
    public final Function1 callback;

    public BetSlipAlertsComposeAction(List list, int changedFlags, Function1 callback, int actionType) {
        this.actionType = actionType;
        this.items = list;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        List list = this.items;
        Function1 callback = this.callback;
        Composer composer = (Composer) composerArg;
        int changed = this.changedFlags;
        switch (this.actionType) {
            case 0:
                ((Number) changedArg).intValue();
                BetSlipAlertsBottomSheetKt.BetSlipAlertsBottomSheet(list, callback, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
            case 1:
                ((Number) changedArg).intValue();
                BetSlipAlertsBottomSheetKt.MultipleAlertDetailsBottomSheet(list, callback, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
            default:
                ((Number) changedArg).intValue();
                HomeScreenKt.LeaguePillRow(list, callback, composer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
        }
    }
}
