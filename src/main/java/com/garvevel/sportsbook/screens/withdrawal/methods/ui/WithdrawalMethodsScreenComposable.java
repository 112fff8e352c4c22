/*
 * Restarts the WithdrawalMethodsScreen composable during recomposition. Compose calls invoke with
 * a Composer and an Integer, and the screen arguments captured at construction go back unchanged
 * to WithdrawalMethodsScreenKt.WithdrawalMethodsScreen. The changed flags stored from the first
 * call are reused, with the lowest bit set, before they pass through updateChangedFlags. The view
 * model and toolbar manager are passed through untouched, so any state they hold is shared across
 * restarts.
 */
package com.garvevel.sportsbook.screens.withdrawal.methods.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.withdrawal.methods.WithdrawalMethodsViewModel;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WithdrawalMethodsScreenComposable implements Function2 {
    /**
     * The three callbacks are held only to be handed back unchanged on each restart.
     */
    public final Function1 onContinue;
    public final Function0 onBack;
    public final Function1 onMethodSelected;
    public final Modifier modifier;
    public final WithdrawalMethodsViewModel viewModel;
    // Both variants recompose the same screen.
    public final int classId;
    /**
     * Changed flags from the call that created this restart lambda, reused on every restart in
     * place of the Integer that Compose passes.
     */
    public final int changed;
    public final ToolbarManager toolbarManager;

    public WithdrawalMethodsScreenComposable(Modifier modifier, WithdrawalMethodsViewModel viewModel, ToolbarManager toolbarManager, Function1 onMethodSelected, Function0 onBack, Function1 onContinue, int changed, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.toolbarManager = toolbarManager;
        this.onMethodSelected = onMethodSelected;
        this.onBack = onBack;
        this.onContinue = onContinue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing in 1 sets the lowest bit, which Compose reads as a forced recomposition;
                // for example, a stored value of 6 becomes 7 before updateChangedFlags adjusts it.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                WithdrawalMethodsViewModel viewModel = this.viewModel;
                ToolbarManager toolbarManager = this.toolbarManager;
                Function1 onMethodSelected = this.onMethodSelected;
                Function0 onBack = this.onBack;
                Function1 onContinue = this.onContinue;
                // Argument order must match WithdrawalMethodsScreen, with the composer and flags
                // last; the constructor takes these values in a different order, ending with
                // changed and classId.
                WithdrawalMethodsScreenKt.WithdrawalMethodsScreen(modifier, viewModel, toolbarManager, onMethodSelected, onBack, onContinue, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier2 = this.modifier;
                WithdrawalMethodsViewModel viewModel2 = this.viewModel;
                ToolbarManager toolbarManager2 = this.toolbarManager;
                Function1 onMethodSelected2 = this.onMethodSelected;
                Function0 onBack2 = this.onBack;
                Function1 onContinue2 = this.onContinue;
                WithdrawalMethodsScreenKt.WithdrawalMethodsScreen(modifier2, viewModel2, toolbarManager2, onMethodSelected2, onBack2, onContinue2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
