/*
 * No-argument callback bound to a DepositViewModel, where kind picks one action. Kind 0 tracks the
 * DepositScreenExited analytics event through the view model's deposit analytics manager. Any
 * other kind starts a Paysafe deposit with null and false as arguments.
 */
package com.garvevel.sportsbook.screens.payment.deposit.ui;

import com.garvevel.sportsbook.core.analytics.DepositAnalyticsManager;
import com.garvevel.sportsbook.data.common.AnalyticsEvent;
import com.garvevel.sportsbook.data.common.AnalyticsManager;
import com.garvevel.sportsbook.screens.payment.deposit.DepositViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DepositExitLambda implements Function0 {
    public final int kind;
    public final DepositViewModel viewModel;

    public DepositExitLambda(DepositViewModel depositViewModel, int kind) {
        this.kind = kind;
        this.viewModel = depositViewModel;
    }

    @Override
    public final Object invoke() {
        DepositViewModel depositViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                DepositAnalyticsManager analytics = depositViewModel.depositAnalyticsManager;
                // Goes through the default track implementation of the AnalyticsManager interface,
                // using the analytics manager that DepositAnalyticsManager holds.
                AnalyticsManager.DefaultImpls.track(analytics.analyticsManager, AnalyticsEvent.DepositScreenExited);
                return Unit.INSTANCE;
            }
            default: {
                List items = DepositViewModel.ITEMS;
                depositViewModel.startPaysafeDeposit(null, false);
                return Unit.INSTANCE;
            }
        }
    }
}
