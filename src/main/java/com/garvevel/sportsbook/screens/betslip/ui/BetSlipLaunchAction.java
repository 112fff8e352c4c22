/*
 * Click handler that checks the captured bet-slip UI state for bet errors. Only when errors are
 * present does it start a coroutine in the captured scope that works on the view model and the
 * given MutableState. When there are no errors it does nothing.
 */
package com.garvevel.sportsbook.screens.betslip.ui;

import androidx.compose.runtime.MutableState;

import com.garvevel.sportsbook.screens.betslip.BetSlipUiState;
import com.garvevel.sportsbook.screens.betslip.QuickSlipViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;

public final class BetSlipLaunchAction implements Function0<Unit> {
    public final QuickSlipViewModel $viewModel;
    public final BetSlipUiState $uiState;
    public final ContextScope $scope;
    public final MutableState $state;

    public BetSlipLaunchAction(QuickSlipViewModel quickSlipViewModel, BetSlipUiState betSlipUiState, ContextScope contextScope, MutableState mutableState) {
        this.$viewModel = quickSlipViewModel;
        this.$uiState = betSlipUiState;
        this.$scope = contextScope;
        this.$state = mutableState;
    }

    @Override
    public final Unit invoke() {
        QuickSlipViewModel quickSlipViewModel = this.$viewModel;
        boolean hasBetErrors;
        // The check is static and reads only the uiState captured at construction, so a state that
        // changed after this action was built is not seen.
        hasBetErrors = QuickSlipViewModel.hasBetErrors(this.$uiState);
        if (hasBetErrors) {
            BetSlipEntryPointKt$BetSlipEntryPoint$3$4$1 block = new BetSlipEntryPointKt$BetSlipEntryPoint$3$4$1(quickSlipViewModel, this.$state, null);
            // Launches the block in the scope with default context and start.
            BuildersKt.d(this.$scope, null, null, block, 3);
        }
        // Returns at once without waiting for the launched block.
        return Unit.INSTANCE;
    }
}
