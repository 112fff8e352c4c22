/*
 * Lets Compose re-run one of two time-limit composables with the same view model and onClose
 * callback as the first call. The Composer comes from invoke's first argument. Variant 0 re-runs
 * timeLimitScreen, and any other value re-runs timeLimitContent.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.responsiblegaming.TimeLimitViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimeLimitScreenLambda implements Function2 {
    // 0 recomposes timeLimitScreen, any other value timeLimitContent
    public final int variant;
    public final int $$changed;
    public final Function0 $onClose;
    public final TimeLimitViewModel $viewModel;

    /**
     * Argument i is the caller's changed mask and is stored in $$changed; variant comes last.
     */
    public TimeLimitScreenLambda(TimeLimitViewModel timeLimitViewModel, Function0 function0, int i, int variant) {
        this.variant = variant;
        this.$viewModel = timeLimitViewModel;
        this.$onClose = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        switch (variant) {
            case 0: {
                // The mask gains its lowest bit before updateChangedFlags, marking the restarted
                // call as forced; for example, a captured 4 becomes 5. The second invoke argument
                // is unused.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ResponsibleGamingTabScreensKt.timeLimitScreen(this.$viewModel, this.$onClose, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ResponsibleGamingTabScreensKt.timeLimitContent(this.$viewModel, this.$onClose, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
