/*
 * Runs one of three no-argument actions chosen by variant: starting the fragment's view model
 * work, stopping it, or calling a wrapped Function0. target holds an AltLinesBottomSheetFragment
 * for variants 0 and 1 and a Function0 for any other. A mismatched pair fails with
 * ClassCastException in invoke, and every path returns Unit.
 */
package com.garvevel.sportsbook.screens.altlines;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class AltLinesFragmentAction implements Function0 {
    // 0 connects the view model, 1 disconnects it, anything else runs the wrapped function.
    public final int variant;
    public final Object target;

    /**
     * Hands each of the three connect blocks to BuildersKt.d with the view model's scope and the
     * value from ensureActiveJob. disconnectViewModel later calls a(null) on that same value.
     */
    public static Unit connectViewModel(AltLinesBottomSheetFragment fragment) {
        AltLinesViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        BuildersKt.d(ViewModelKt.getViewModelScope(viewModel), viewModel.ensureActiveJob(), null, new AltLinesViewModel$connect$1(viewModel, null), 2);
        BuildersKt.d(ViewModelKt.getViewModelScope(viewModel), viewModel.ensureActiveJob(), null, new AltLinesViewModel$connect$2(viewModel, null), 2);
        BuildersKt.d(ViewModelKt.getViewModelScope(viewModel), viewModel.ensureActiveJob(), null, new AltLinesViewModel$connect$3(viewModel, null), 2);
        return Unit.INSTANCE;
    }

    public static Unit disconnectViewModel(AltLinesBottomSheetFragment fragment) {
        AltLinesViewModel viewModel = fragment.getViewModel();
        // The event director is disconnected first, then a(null) is called on the value from
        // ensureActiveJob, the same call connectViewModel uses for all three blocks.
        viewModel.eventDirector.disconnect();
        viewModel.ensureActiveJob().a(null);
        return Unit.INSTANCE;
    }

    public AltLinesFragmentAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return connectViewModel((AltLinesBottomSheetFragment) this.target);
            case 1:
                return disconnectViewModel((AltLinesBottomSheetFragment) this.target);
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
