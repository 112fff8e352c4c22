/*
 * Holds the arguments of one KycValidationInputField call so Compose can rerun it when the
 * recompose scope is invalidated. When invoked with a Composer, it passes the stored fields,
 * re-derived change flags and the original defaults mask back to KycValidationInputField, then
 * returns Unit.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.components;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFieldType;
import com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.model.KycFragmentState;
import com.garvevel.sportsbook.ui.component.inputfield.MaskVisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes KycValidationInputField with its captured arguments when its scope is recomposed.
 */
public final class KycValidationInputFieldLambda implements Function2 {
    public final Modifier modifier;
    public final KycFragmentState.FieldState state;
    public final KycFieldType fieldType;
    public final Function2 onChangeEvent;
    public final int labelRes;
    public final boolean enabled;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final MaskVisualTransformation visualTransformation;
    public final Function2 onFocusEvent;
    public final boolean showError;
    public final long inputId;
    /**
     * Holds the change bits of the original call. Twelve parameters exceed what one int can hold,
     * so the remaining bits sit in changed1.
     */
    public final int changed;
    public final int changed1;
    /**
     * Bitmask of the parameters the original call left at their defaults. It is replayed
     * unchanged, so the same parameters take their default values again.
     */
    public final int defaults;

    public KycValidationInputFieldLambda(Modifier modifier, KycFragmentState.FieldState state, KycFieldType fieldType,
            Function2 onChangeEvent, int labelRes, boolean enabled, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, MaskVisualTransformation visualTransformation, Function2 onFocusEvent,
            boolean showError, long inputId, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.fieldType = fieldType;
        this.onChangeEvent = onChangeEvent;
        this.labelRes = labelRes;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.onFocusEvent = onFocusEvent;
        this.showError = showError;
        this.inputId = inputId;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The incoming changedArg goes unused; the captured flags drive the replay.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 forces the restarted body to run rather than skip, and updateChangedFlags
        // adjusts the saved parameter bits for the replay. changed1 gets no force bit, so it is
        // only adjusted.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        KycValidationInputFieldKt.KycValidationInputField(modifier, state, fieldType, onChangeEvent, labelRes,
                enabled, keyboardOptions, keyboardActions, visualTransformation, onFocusEvent, showError, inputId,
                composer, updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
