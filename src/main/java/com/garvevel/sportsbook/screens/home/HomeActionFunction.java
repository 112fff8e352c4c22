package com.garvevel.sportsbook.screens.home;

import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.garvevel.sportsbook.R;
import com.garvevel.sportsbook.core.featureflags.FeatureFlag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Runs one action chosen by kind; what target must be depends on kind.
 */
public final class HomeActionFunction implements Function0 {
    public final int kind;
    public final Object target;

    public HomeActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // The kind selects which of the merged actions runs.
        switch (kind) {
            // Kind 0 expects a HomeViewModel and launches three coroutines in its viewModelScope.
            case 0:
                HomeViewModel homeViewModel = (HomeViewModel) target;
                BuildersKt.d(ViewModelKt.getViewModelScope(homeViewModel), homeViewModel.getEventCallbackJob(), null, new HomeViewModel$connectToEventCallback$1(homeViewModel, null), 2);
                BuildersKt.d(ViewModelKt.getViewModelScope(homeViewModel), homeViewModel.getEventCallbackJob(), null, new HomeViewModel$connectToEventCallback$2(homeViewModel, null), 2);
                // Unlike the two launches above, this one is not given the event callback job.
                BuildersKt.d(ViewModelKt.getViewModelScope(homeViewModel), null, null, new HomeViewModel$connectToEventCallback$3(homeViewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                HomeViewModel homeViewModel2 = (HomeViewModel) target;
                BuildersKt.d(ViewModelKt.getViewModelScope(homeViewModel2), homeViewModel2.getMarketCollectionJob(), null, new HomeViewModel$connectToMarketCollectionsStreams$1(homeViewModel2, null), 2);
                // Featured-market streams start only while the FeaturedMarkets flag is enabled.
                if (homeViewModel2.featureFlagManager.isEnabled(FeatureFlag.FeaturedMarkets.instance)) {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(homeViewModel2);
                    // A cancelled job cannot host new coroutines, so a new one replaces it before
                    // launching.
                    if (homeViewModel2.streamJob.isCancelled()) {
                        homeViewModel2.streamJob = JobKt.a();
                    }
                    BuildersKt.d(scope, homeViewModel2.streamJob, null, new HomeViewModel$connectToFeaturedMarketCollectionsStreams$1(homeViewModel2, null), 2);
                }
                return Unit.INSTANCE;
            case 2:
                HomeViewModel homeViewModel3 = (HomeViewModel) target;
                // Kind 2 disconnects the event director first, then calls a(null) on the event
                // callback job.
                homeViewModel3.eventDirector.disconnect();
                homeViewModel3.getEventCallbackJob().a(null);
                return Unit.INSTANCE;
            case 3:
                HomeViewModel homeViewModel4 = (HomeViewModel) target;
                homeViewModel4.getMarketCollectionJob().a(null);
                // Kind 3 swaps in a new streamJob if it is cancelled before calling a(null) on it,
                // as kind 1 does.
                if (homeViewModel4.streamJob.isCancelled()) {
                    homeViewModel4.streamJob = JobKt.a();
                }
                homeViewModel4.streamJob.a(null);
                return Unit.INSTANCE;
            // Any other kind needs a HomeFragment target and shows the generic error toast; 0 is
            // the short duration.
            default:
                Toast.makeText(((HomeFragment) target).getContext(), R.string.error_generic, 0).show();
                return Unit.INSTANCE;
        }
    }
}
