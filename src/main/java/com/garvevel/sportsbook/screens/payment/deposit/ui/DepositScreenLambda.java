/*
 * Restart lambda for DepositScreen that stores every argument of one call. On invoke it repeats
 * that call with the composer from p1 and both changed masks refreshed. The view model, toolbar
 * manager, fragment callback and each handler are passed through untouched.
 */
package com.garvevel.sportsbook.screens.payment.deposit.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.payment.deposit.DepositFragmentCallback;
import com.garvevel.sportsbook.screens.payment.deposit.DepositViewModel;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DepositScreenLambda implements Function2 {
    public final Modifier modifier;
    public final ToolbarManager toolbarManager;
    public final DepositViewModel viewModel;
    public final Function1 onChange, onSubmit;
    public final DepositFragmentCallback callback;
    public final Function1 onSelect, onToggle, onOpen;
    public final Function0 onBack, onDismiss;
    /**
     * DepositScreen takes its changed flags as two ints, and only this first one gets the lowest
     * bit ORed in on restart.
     */
    public final int changed;
    /**
     * Second mask; it goes through updateChangedFlags without having 1 ORed in.
     */
    public final int changed1;

    public DepositScreenLambda(Modifier modifier, ToolbarManager toolbarManager, DepositViewModel viewModel, Function1 onChange, Function1 onSubmit, DepositFragmentCallback callback, Function1 onSelect, Function1 onToggle, Function1 onOpen, Function0 onBack, Function0 onDismiss, int changed, int changed1) {
        this.modifier = modifier;
        this.toolbarManager = toolbarManager;
        this.viewModel = viewModel;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.callback = callback;
        this.onSelect = onSelect;
        this.onToggle = onToggle;
        this.onOpen = onOpen;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is unboxed and dropped, which still fails with ClassCastException if it is not a
        // Number.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // With stored masks of 0 and 0, the call receives updateChangedFlags(1) and
        // updateChangedFlags(0), so only the first mask carries the lowest bit.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Function0 onBack = this.onBack;
        Function0 onDismiss = this.onDismiss;
        DepositScreenKt.DepositScreen(this.modifier, this.toolbarManager, this.viewModel, this.onChange, this.onSubmit, this.callback, this.onSelect, this.onToggle, this.onOpen, onBack, onDismiss, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
