/*
 * Runs one of three steps picked by an integer code, as a Kotlin no-argument function that returns
 * Unit. Codes 0 and 1 cast the fragment to BetSlipFragment and use its view model. Any other code
 * casts it to BetResultBottomSheetFragment and dismisses it, so a code that doesn't match the
 * fragment's type throws ClassCastException.
 */
package com.garvevel.sportsbook.screens.betslip;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class BetSlipLifecycleAction implements Function0 {
    public final int actionType;
    public final Fragment fragment;

    public BetSlipLifecycleAction(Fragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionType) {
            // All three onResume blocks get the view model's job, which is the same job that code
            // 1 later calls a(null) on after calling b on the eventDirector.
            case 0: {
                BetSlipViewModel viewModel = ((BetSlipFragment) this.fragment).getViewModel();
                BuildersKt.d(ViewModelKt.a(viewModel), viewModel.getJob(), null, new BetSlipViewModel$onResume$1(viewModel, null), 2);
                BuildersKt.d(ViewModelKt.a(viewModel), viewModel.getJob(), null, new BetSlipViewModel$onResume$2(viewModel, null), 2);
                BuildersKt.d(ViewModelKt.a(viewModel), viewModel.getJob(), null, new BetSlipViewModel$onResume$3(viewModel, null), 2);
                return Unit.a;
            }
            case 1: {
                BetSlipViewModel viewModel = ((BetSlipFragment) this.fragment).getViewModel();
                viewModel.eventDirector.b();
                viewModel.getJob().a(null);
                return Unit.a;
            }
            default:
                ((BetResultBottomSheetFragment) this.fragment).dismiss();
                return Unit.a;
        }
    }
}
