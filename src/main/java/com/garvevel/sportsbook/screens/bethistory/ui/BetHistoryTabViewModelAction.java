/*
 * Turns one BetHistoryTabViewModel into no-argument actions chosen by variant. Variant 0 retries,
 * 1 reports the tab as visible, and any variant other than 0 to 2 loads more. Variant 2 tears down
 * live data instead of calling a single method. It disconnects the updates director, unsubscribes
 * and clears the SignalR stat subscription held by the stats director's callback service, then
 * cancels the view model's stats job.
 */
package com.garvevel.sportsbook.screens.bethistory.ui;

import com.microsoft.signalr.Subscription;
import com.garvevel.sportsbook.analytics.LogTagExtensionsKt;
import com.garvevel.sportsbook.screens.bethistory.BetHistoryTabViewModel;
import com.garvevel.sportsbook.signalr.SignalRCallbackService;
import com.garvevel.sportsbook.signalr.StatsDirector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BetHistoryTabViewModelAction implements Function0 {
    public final int variant;

    /**
     * Holds the view model that every branch calls into.
     */
    public final BetHistoryTabViewModel $onBack;

    public BetHistoryTabViewModelAction(BetHistoryTabViewModel viewModel, int variant) {
        this.variant = variant;
        this.$onBack = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.$onBack.onRetry();
                return Unit.INSTANCE;
            }
            case 1: {
                this.$onBack.onReportTabVisible();
                return Unit.INSTANCE;
            }
            case 2: {
                // Stops live updates and drops the stat message subscription.
                BetHistoryTabViewModel viewModel = this.$onBack;
                viewModel.updatesDirector.disconnect();
                StatsDirector statsDirector = viewModel.statsDirector;
                String tag = LogTagExtensionsKt.getLogTag(statsDirector);
                statsDirector.logger.debug(tag, "Disconnecting from OnStatMessage callback");
                SignalRCallbackService callbackService = statsDirector.callbackService;
                Subscription subscription = callbackService.statSubscription;
                // The null check lets teardown run when no stat subscription exists. For example,
                // a second call finds the field already cleared and skips the unsubscribe.
                if (subscription != null) {
                    subscription.unsubscribe();
                }
                callbackService.statSubscription = null;
                // Passing null makes the coroutine Job cancel with its default cancellation cause.
                viewModel.getStatsJob().cancel(null);
                return Unit.INSTANCE;
            }
            default: {
                this.$onBack.onLoadMoreTriggered();
                return Unit.INSTANCE;
            }
        }
    }
}
