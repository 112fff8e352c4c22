/*
 * Pairs setup and teardown for the quick slip and its alt-lines view model. Case 0 reconnects the
 * view model's callbacks and resumes the alt-lines view model, while any other case number runs
 * the teardown branch. Both view models are captured at construction, and every call acts on both
 * of them.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import com.garvevel.sportsbook.screens.altlines.SelectedAltLinesViewModel;
import com.garvevel.sportsbook.screens.betslip.QuickSlipViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QuickSlipResetAction implements Function0<Unit> {
    /**
     * 0 selects the setup path; every other value, negatives included, selects teardown.
     */
    public final int caseIndex;
    public final QuickSlipViewModel $viewModel;
    public final SelectedAltLinesViewModel $altLinesViewModel;

    public QuickSlipResetAction(QuickSlipViewModel quickSlipViewModel, SelectedAltLinesViewModel selectedAltLinesViewModel, int i) {
        this.caseIndex = i;
        this.$viewModel = quickSlipViewModel;
        this.$altLinesViewModel = selectedAltLinesViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.caseIndex) {
            case 0:
                this.$viewModel.connectToCallbacks();
                this.$altLinesViewModel.onResume();
                return Unit.INSTANCE;
            default: {
                // Stops the view model's running work and the alt-lines stream.
                QuickSlipViewModel quickSlipViewModel = this.$viewModel;
                quickSlipViewModel.eventDirector.b();
                quickSlipViewModel.getEventJob().a(null);
                this.$altLinesViewModel.getOffersStreamJob().a(null);
                return Unit.INSTANCE;
            }
        }
    }
}
