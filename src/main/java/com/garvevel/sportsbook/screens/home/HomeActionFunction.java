package com.garvevel.sportsbook.screens.home;

import android.widget.Toast;

import com.garvevel.sportsbook.R;
import com.garvevel.sportsbook.core.featureflags.FeatureFlag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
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
        Object target = this.target;
        // The kind selects which of the merged actions runs.
        switch (this.kind) {
            // Kind 0 expects a HomeViewModel and launches three coroutines in its viewModelScope.
            case 0:
                HomeViewModel homeViewModel = (HomeViewModel) target;
                homeViewModel.connectToEventCallback();
                return Unit.INSTANCE;
            case 1:
                HomeViewModel homeViewModel2 = (HomeViewModel) target;
                homeViewModel2.connectToMarketCollectionsStreams();
                // Featured-market streams start only while the FeaturedMarkets flag is enabled.
                if (homeViewModel2.getFeatureFlagManager().isEnabled(FeatureFlag.FeaturedMarkets.INSTANCE)) {
                    homeViewModel2.connectToFeaturedMarketCollectionsStreams();
                }
                return Unit.INSTANCE;
            case 2:
                HomeViewModel homeViewModel3 = (HomeViewModel) target;
                // Kind 2 disconnects the event director first, then cancels the event
                // callback job.
                homeViewModel3.getEventDirector().disconnect();
                homeViewModel3.getEventCallbackJob().cancel((CancellationException) null);
                return Unit.INSTANCE;
            case 3:
                HomeViewModel homeViewModel4 = (HomeViewModel) target;
                homeViewModel4.getMarketCollectionJob().cancel((CancellationException) null);
                // Kind 3 swaps in a new streamJob if it is cancelled before cancelling it,
                // as kind 1 does.
                if (homeViewModel4.getStreamJob().isCancelled()) {
                    homeViewModel4.setStreamJob(JobKt.Job((Job) null));
                }
                homeViewModel4.getStreamJob().cancel((CancellationException) null);
                return Unit.INSTANCE;
            // Any other kind needs a HomeFragment target and shows the generic error toast.
            default:
                Toast.makeText(((HomeFragment) target).getContext(), R.string.error_generic, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
        }
    }
}
