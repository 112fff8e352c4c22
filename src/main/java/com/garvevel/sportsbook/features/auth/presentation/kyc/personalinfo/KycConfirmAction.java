/*
 * Zero-argument function object used as a confirm handler: invoke calls n(false) on the held
 * FocusManager, then passes a KycViewModel$confirm$1 block bound to the held view model to
 * BuildersKt.d, and returns Unit.a.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo;

import androidx.compose.ui.focus.FocusManager;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class KycConfirmAction implements Function0<Unit> {
    public final FocusManager focusManager;
    public final KycViewModel viewModel;

    public KycConfirmAction(FocusManager focusManager, KycViewModel kycViewModel) {
        this.focusManager = focusManager;
        this.viewModel = kycViewModel;
    }

    @Override
    public final Unit invoke() {
        // The focus call runs first, on the invoking thread, before the confirm block is handed
        // off.
        this.focusManager.n(false);
        // Starts the confirmation in the view model's scope.
        BuildersKt.d(ViewModelKt.a(this.viewModel), Dispatchers.a, null, new KycViewModel$confirm$1(this.viewModel, null), 2);
        return Unit.a;
    }
}
