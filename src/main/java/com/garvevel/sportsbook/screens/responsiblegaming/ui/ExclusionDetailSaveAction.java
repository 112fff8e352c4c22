/*
 * Kotlin Function0 that forwards a fixed exclusion choice to the view model. The constructor
 * captures the view model, an ExclusionType and an ExclusionPeriod. Each invoke() calls
 * onClickApply with that type and period and returns Unit.INSTANCE.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.ui;

import com.garvevel.sportsbook.screens.responsiblegaming.ExclusionDetailViewModel;
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionPeriod;
import com.garvevel.sportsbook.screens.responsiblegaming.model.ExclusionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExclusionDetailSaveAction implements Function0 {
    public final ExclusionPeriod $exclusionPeriod;
    public final ExclusionType $exclusionType;
    public final ExclusionDetailViewModel $viewModel;

    public ExclusionDetailSaveAction(ExclusionDetailViewModel exclusionDetailViewModel, ExclusionType exclusionType, ExclusionPeriod exclusionPeriod) {
        this.$viewModel = exclusionDetailViewModel;
        this.$exclusionType = exclusionType;
        this.$exclusionPeriod = exclusionPeriod;
    }

    @Override
    public final Object invoke() {
        // Both values were fixed at construction, so repeated invocations apply the same pair even
        // if the screen's selection has moved on.
        this.$viewModel.onClickApply(this.$exclusionType, this.$exclusionPeriod);
        return Unit.INSTANCE;
    }
}
