/*
 * Function0 that, whatever variant it was built with, calls dismissDialog() on the captured
 * ResponsibleGamingTabViewModel and returns Unit.INSTANCE.
 */
package com.garvevel.sportsbook.screens.responsiblegaming.ui;

import com.garvevel.sportsbook.screens.responsiblegaming.ResponsibleGamingTabViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabRefreshAction implements Function0 {
    /**
     * Recorded at construction. Cases 0 through 8 and the default all make the same dismissDialog
     * call, so the value never changes behavior.
     */
    public final int variant;
    public final ResponsibleGamingTabViewModel $viewModel;

    /**
     * Only the view model and the variant are captured; dismissDialog() is called with no
     * arguments.
     */
    public TabRefreshAction(ResponsibleGamingTabViewModel responsibleGamingTabViewModel, int variant) {
        this.variant = variant;
        this.$viewModel = responsibleGamingTabViewModel;
    }

    @Override
    public final Object invoke() {
        // Every branch is identical, so a new variant number needs no case here unless it must do
        // something other than dismiss the dialog.
        switch (variant) {
            case 0: {
                this.$viewModel.dismissDialog();
                return Unit.INSTANCE;
            }
            case 1: {
                this.$viewModel.dismissDialog();
                return Unit.INSTANCE;
            }
            case 2: {
                this.$viewModel.dismissDialog();
                return Unit.INSTANCE;
            }
            case 3: {
                this.$viewModel.dismissDialog();
                return Unit.INSTANCE;
            }
            case 4: {
                this.$viewModel.dismissDialog();
                return Unit.INSTANCE;
            }
            case 5: {
                this.$viewModel.dismissDialog();
                return Unit.INSTANCE;
            }
            case 6: {
                this.$viewModel.dismissDialog();
                return Unit.INSTANCE;
            }
            case 7: {
                this.$viewModel.dismissDialog();
                return Unit.INSTANCE;
            }
            case 8: {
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
