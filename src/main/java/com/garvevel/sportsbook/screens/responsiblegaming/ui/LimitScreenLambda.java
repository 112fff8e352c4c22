/*
 * Re-runs one of four limit composables that share one signature, passing the captured view model,
 * Limit, description string and changed mask. Variant 0 calls limitCard, 1 calls limitScreen, 2
 * calls limitItem, and any other value calls limitSection.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.data.responsiblegaming.domain.model.Limit;
import com.garvevel.sportsbook.screens.responsiblegaming.ResponsibleGamingTabViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LimitScreenLambda implements Function2 {
    // Selects which limit composable is recomposed
    public final int variant;
    /**
     * Changed mask from the original call. invoke() ORs in 1 before updateChangedFlags, so a
     * captured 0 reaches the composable as updateChangedFlags(1).
     */
    public final int $$changed;
    public final String $description;
    public final Limit $limit;
    public final ResponsibleGamingTabViewModel $viewModel;

    /**
     * The argument order differs from the field order: the int before variant is the changed mask
     * and is stored in $$changed.
     */
    public LimitScreenLambda(ResponsibleGamingTabViewModel responsibleGamingTabViewModel, Limit limit, String str, int i, int variant) {
        this.variant = variant;
        this.$viewModel = responsibleGamingTabViewModel;
        this.$limit = limit;
        this.$description = str;
        this.$$changed = i;
    }

    /**
     * The Composer comes from the first argument. The second argument, the runtime's own changed
     * value, is ignored in favour of the captured mask.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        switch (variant) {
            case 0: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ResponsibleGamingTabScreensKt.limitCard(this.$viewModel, this.$limit, this.$description, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ResponsibleGamingTabScreensKt.limitScreen(this.$viewModel, this.$limit, this.$description, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ResponsibleGamingTabScreensKt.limitItem(this.$viewModel, this.$limit, this.$description, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Every value outside 0 to 2, negatives included, renders limitSection.
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ResponsibleGamingTabScreensKt.limitSection(this.$viewModel, this.$limit, this.$description, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
