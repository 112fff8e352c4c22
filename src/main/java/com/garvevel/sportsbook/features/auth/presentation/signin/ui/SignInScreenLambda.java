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

/**
 * Restart lambda for SignInScreen. It keeps every argument so the screen can be re-invoked with
 * the same values.
 */
public final class SignInScreenLambda implements Function2 {
    public final int changedFlags;
    public final Function0 onDismiss;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function1 onInput1;
    public final Function1 onInput2;
    public final Function0 onTertiary;
    public final Modifier modifier;
    public final Function1 onInput3;
    public final SignInState state;
    public final ToolbarManager toolbarManager;

    public SignInScreenLambda(Modifier modifier, SignInState signInState, ToolbarManager toolbarManager,  Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function1 onInput1, Function1 onInput2, Function1 onInput3, Function0 onDismiss, int changedFlags) {
        this.modifier = modifier;
        this.state = signInState;
        this.toolbarManager = toolbarManager;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onInput1 = onInput1;
        this.onInput2 = onInput2;
        this.onInput3 = onInput3;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Arguments are passed in constructor order. Or-ing 1 into changedFlags makes the
        // restarted call recompose rather than skip. Unlike the four-target lambda, there is no
        // second flags value.
        SignInScreenKt.SignInScreen(
                this.modifier,
                this.state,
                this.toolbarManager,
                this.onPrimary,
                this.onSecondary,
                this.onTertiary,
                this.onInput1,
                this.onInput2,
                this.onInput3,

                this.onDismiss,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
