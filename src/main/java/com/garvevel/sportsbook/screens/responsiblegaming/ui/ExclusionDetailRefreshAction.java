/*
 * Kotlin Function0 that, when invoked, calls dismissDialog() on the captured
 * ExclusionDetailViewModel and returns Unit.INSTANCE. Variant 0 and every other value take the
 * same path, so the stored variant never changes the outcome.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.ui;

import com.garvevel.sportsbook.screens.responsiblegaming.ExclusionDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExclusionDetailRefreshAction implements Function0 {
    public final int variant;
    public final ExclusionDetailViewModel $viewModel;

    public ExclusionDetailRefreshAction(ExclusionDetailViewModel exclusionDetailViewModel, int variant) {
        this.variant = variant;
        this.$viewModel = exclusionDetailViewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                this.$viewModel.dismissDialog();
                return Unit.INSTANCE;
            }
            default: {
                this.$viewModel.dismissDialog();
                return Unit.INSTANCE;
            }
        }
    }
}
