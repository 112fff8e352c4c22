package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.model.EnrollMfaState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for EnrollMfaScreen. It captures every argument of one call so Compose can rerun
 * that exact call when its scope is invalidated.
 */
public final class EnrollMfaScreenContent implements Function2 {
    public final Modifier modifier;
    public final EnrollMfaState state;
    public final Function1 onValueChange;
    public final Function1 onSubmit;
    public final Function0 onResendCode;
    public final Function0 onBack;
    public final Function1 onMethodSelected;
    public final Function1 onDismiss;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final Function0 onNext;
    public final Function1 onError;
    /**
     * The parameters' change bits do not fit in one int, so they are split across changed and
     * changed1. defaults marks which parameters were left at their default values.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public EnrollMfaScreenContent(Modifier modifier, EnrollMfaState state, Function1 onValueChange, Function1 onSubmit, Function0 onResendCode, Function0 onBack, Function1 onMethodSelected, Function1 onDismiss, Function0 onCancel, Function0 onRetry, Function0 onNext, Function1 onError, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
        this.onResendCode = onResendCode;
        this.onBack = onBack;
        this.onMethodSelected = onMethodSelected;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onNext = onNext;
        this.onError = onError;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing in 1 sets the force bit so the rerun recomposes instead of skipping. Only the
        // first changed word carries that bit, which is why changed1 gets no OR.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        EnrollMfaScreenKt.EnrollMfaScreen(this.modifier, this.state, this.onValueChange, this.onSubmit, this.onResendCode, this.onBack, this.onMethodSelected, this.onDismiss, this.onCancel, this.onRetry, this.onNext, this.onError, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
