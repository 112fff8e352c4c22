/*
 * Restart callback that Compose can run to redraw SignInScreen with the modifier, state, toolbar
 * manager and seven callbacks captured at the first call. invoke casts its first argument to the
 * Composer and forwards every stored value in the order SignInScreen takes them. It then returns
 * Unit.
 */
package com.garvevel.sportsbook.features.auth.presentation.signin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.features.auth.presentation.signin.model.SignInState;
import com.garvevel.sportsbook.ui.component.toolbar.ToolbarManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignInScreenLambda implements Function2 {
    /**
     * Changed-flags bitmask from the original call. invoke ORs in 1 and passes the result through
     * updateChangedFlags, so the restart is treated as forced.
     */
    public final int changedFlags;
    public final Function0 onContactSupport;
    public final Function0 onForgotPassword;
    public final Function0 onCreateAccount;
    public final Function1 onUsernameChanged;
    public final Function1 onPasswordChanged;
    public final Function0 onContinue;
    public final Modifier modifier;
    public final Function1 onEnableBiometricsChanged;
    public final SignInState state;
    public final ToolbarManager toolbarManager;

    /**
     * Parameters follow SignInScreen's order, with changedFlags last. Unlike
     * ResetPasswordScreenLambda, no second flags int is captured or passed on.
     */
    public SignInScreenLambda(Modifier modifier, SignInState signInState, ToolbarManager toolbarManager,  Function0 onForgotPassword, Function0 onCreateAccount, Function0 onContinue, Function1 onUsernameChanged, Function1 onPasswordChanged, Function1 onEnableBiometricsChanged, Function0 onContactSupport, int changedFlags) {
        this.modifier = modifier;
        this.state = signInState;
        this.toolbarManager = toolbarManager;
        this.onForgotPassword = onForgotPassword;
        this.onCreateAccount = onCreateAccount;
        this.onContinue = onContinue;
        this.onUsernameChanged = onUsernameChanged;
        this.onPasswordChanged = onPasswordChanged;
        this.onEnableBiometricsChanged = onEnableBiometricsChanged;
        this.onContactSupport = onContactSupport;
        this.changedFlags = changedFlags;
    }

    /**
     * changedArg, the flags Compose passes for this call, is ignored; only the stored changedFlags
     * are used.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SignInScreenKt.SignInScreen(
                this.modifier,
                this.state,
                this.toolbarManager,
                this.onForgotPassword,
                this.onCreateAccount,
                this.onContinue,
                this.onUsernameChanged,
                this.onPasswordChanged,
                this.onEnableBiometricsChanged,

                this.onContactSupport,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
