/*
 * Zero-argument Kotlin function that runs one of two EnableMfaViewModel actions, picked by the int
 * stored at construction; each call fetches the view model through the stored ViewModelLazy and
 * returns Unit.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable;

import androidx.lifecycle.ViewModelLazy;

import com.garvevel.sportsbook.features.auth.presentation.mfa.enable.model.EnableMfaState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EnableMfaViewModelAction implements Function0 {
    public final int $arity;
    public final ViewModelLazy<EnableMfaViewModel> viewModel$delegate;

    public EnableMfaViewModelAction(ViewModelLazy<EnableMfaViewModel> viewModelLazy, int i) {
        this.$arity = i;
        this.viewModel$delegate = viewModelLazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$arity;
        ViewModelLazy viewModelLazy = this.viewModel$delegate;
        // Selector 0 calls sendAgain on the view model; any other value, such as 1, rewrites the
        // view model's mutable state instead.
        switch (i) {
            case 0:
                ((EnableMfaViewModel) viewModelLazy.getValue()).sendAgain();
                return Unit.INSTANCE;
            default:
                MutableStateFlow mutableStateFlow = ((EnableMfaViewModel) viewModelLazy.getValue()).mutableState;
                // Lock-free update: read the state, build a copy with copy$default, and repeat
                // until compareAndSet succeeds, so a concurrent write is never silently
                // overwritten.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, EnableMfaState.copy$default((EnableMfaState) value, null, null, false, false, false, null, 119))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
