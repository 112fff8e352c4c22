/*
 * Function0 that applies one fixed action to the captured Limit through
 * ResponsibleGamingTabViewModel and returns Unit.INSTANCE. The variant chosen at construction
 * picks between updateLimit and removeLimit.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.ui;

import com.garvevel.sportsbook.data.responsiblegaming.domain.model.Limit;
import com.garvevel.sportsbook.screens.responsiblegaming.ResponsibleGamingTabViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LimitActionCallback implements Function0 {
    // 0 to 2 update the limit, any other value removes it
    public final int variant;
    public final ResponsibleGamingTabViewModel $viewModel;
    public final Limit $limit;

    public LimitActionCallback(ResponsibleGamingTabViewModel responsibleGamingTabViewModel, Limit limit, int variant) {
        this.variant = variant;
        this.$viewModel = responsibleGamingTabViewModel;
        this.$limit = limit;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 1 and 2 have identical bodies. A new update variant must stay below 3, because
        // 3 or any unlisted value, negatives included, falls to removeLimit.
        switch (variant) {
            case 0:
                this.$viewModel.updateLimit(this.$limit);
                return Unit.INSTANCE;
            case 1:
                this.$viewModel.updateLimit(this.$limit);
                return Unit.INSTANCE;
            case 2:
                this.$viewModel.updateLimit(this.$limit);
                return Unit.INSTANCE;
            default:
                this.$viewModel.removeLimit(this.$limit);
                return Unit.INSTANCE;
        }
    }
}
