/*
 * Rebuilds the enroll-MFA screen call from a saved set of arguments. The constructor captures
 * every argument and change word, and invoke replays them into EnrollMfaScreenKt.EnrollMfaScreen
 * with whatever Composer it is handed. Because it is a Function2, Compose can hold it and run the
 * screen again without the first caller.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.features.auth.presentation.mfa.enroll.model.EnrollMfaState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnrollMfaScreenContent implements Function2 {
    /**
     * Each field is held by reference and passed on in the same position as in EnrollMfaScreen's
     * parameter list, so adding or reordering a parameter there needs the same change here, in the
     * constructor and in invoke.
     */
    public final Modifier modifier;
    public final EnrollMfaState state;
    public final Function1 onPhoneNumberChange;
    public final Function1 onValidatePhoneNumber;
    public final Function0 onSendCode;
    public final Function0 onResendCode;
    public final Function1 onEnroll;
    public final Function1 onRequestOnEverySignInChange;
    public final Function0 onDismissResendDialog;
    public final Function0 onCancelClick;
    public final Function0 onNotNowClick;
    public final Function1 onVerificationCodeChange;
    /**
     * The parameters' change bits do not fit in one int, so they are split across changed and
     * changed1. defaults marks which parameters were left at their default values.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public EnrollMfaScreenContent(Modifier modifier, EnrollMfaState state, Function1 onPhoneNumberChange, Function1 onValidatePhoneNumber, Function0 onSendCode, Function0 onResendCode, Function1 onEnroll, Function1 onRequestOnEverySignInChange, Function0 onDismissResendDialog, Function0 onCancelClick, Function0 onNotNowClick, Function1 onVerificationCodeChange, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.onPhoneNumberChange = onPhoneNumberChange;
        this.onValidatePhoneNumber = onValidatePhoneNumber;
        this.onSendCode = onSendCode;
        this.onResendCode = onResendCode;
        this.onEnroll = onEnroll;
        this.onRequestOnEverySignInChange = onRequestOnEverySignInChange;
        this.onDismissResendDialog = onDismissResendDialog;
        this.onCancelClick = onCancelClick;
        this.onNotNowClick = onNotNowClick;
        this.onVerificationCodeChange = onVerificationCodeChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing 1 sets bit 0 of the first change word, which Compose reads as a forced
        // recomposition; the second word gets no such bit and only passes through
        // updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // defaults is passed as stored, so any parameter left at its default in the first call is
        // still flagged as defaulted here.
        EnrollMfaScreenKt.EnrollMfaScreen(this.modifier, this.state, this.onPhoneNumberChange, this.onValidatePhoneNumber, this.onSendCode, this.onResendCode, this.onEnroll, this.onRequestOnEverySignInChange, this.onDismissResendDialog, this.onCancelClick, this.onNotNowClick, this.onVerificationCodeChange, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
