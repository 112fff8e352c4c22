/*
 * Stores the arguments of one PhoneInputField call. When Compose invokes it with a Composer during
 * recomposition, it calls PhoneInputField again with those arguments and a refreshed change mask,
 * then returns Unit.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes PhoneInputField with its captured arguments when its scope is recomposed.
 */
public final class PhoneInputFieldLambda implements Function2 {
    public final String value;
    public final String hint;
    public final Modifier modifier;
    public final String countryCode;
    public final char separator;
    public final boolean enabled;
    public final Function1 onPhoneChanged;
    /**
     * One flags int is enough here, since the seven parameters fit within a single change bitmask.
     */
    public final int changed;

    public PhoneInputFieldLambda(String value, String hint, Modifier modifier, String countryCode, char separator, boolean enabled, Function1 onPhoneChanged, int changed) {
        this.value = value;
        this.hint = hint;
        this.modifier = modifier;
        this.countryCode = countryCode;
        this.separator = separator;
        this.enabled = enabled;
        this.onPhoneChanged = onPhoneChanged;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 forces the replayed call to execute instead of skipping. No defaults mask is
        // passed, so every stored value is used as given.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PhoneInputFieldKt.PhoneInputField(value, hint, modifier, countryCode, separator, enabled, onPhoneChanged, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
