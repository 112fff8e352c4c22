/*
 * Captures every argument of one KycValidationDropDown call so Compose can replay that call when
 * its recompose scope is invalidated. The runtime invokes the instance with a Composer. It then
 * forwards the stored values, plus adjusted change flags, back into KycValidationDropDown and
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes KycValidationDropDown with its captured arguments when its scope is recomposed.
 */
public final class KycValidationDropDownLambda implements Function2 {
    public final Modifier modifier;
    public final KycFragmentState.FieldState state;
    public final List options;
    public final KycFieldType fieldType;
    public final Function2 onSelect;
    public final int labelRes;
    public final boolean enabled;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final MaskVisualTransformation visualTransformation;
    public final Function2 onFieldEvent;
    public final boolean showError;
    public final long inputId;
    /**
     * Holds the caller's change bitmask for the first parameters. With thirteen parameters the
     * bits do not fit in one int, so the rest spill into changed1.
     */
    public final int changed;
    public final int changed1;

    public KycValidationDropDownLambda(Modifier modifier, KycFragmentState.FieldState state, List options,
            KycFieldType fieldType, Function2 onSelect, int labelRes, boolean enabled,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            MaskVisualTransformation visualTransformation, Function2 onFieldEvent, boolean showError,
            long inputId, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.options = options;
        this.fieldType = fieldType;
        this.onSelect = onSelect;
        this.labelRes = labelRes;
        this.enabled = enabled;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.onFieldEvent = onFieldEvent;
        this.showError = showError;
        this.inputId = inputId;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * changedArg is ignored, because the stored flags, not the ones passed in by the runtime,
     * describe the captured arguments.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing in bit 0 marks the restart as forced, so the body reruns instead of skipping.
        // updateChangedFlags then adjusts the stored parameter bits for a replayed call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // The trailing 0 is the defaults mask: no parameter falls back to its default, because
        // every argument was captured with its actual value.
        KycValidationDropDownKt.KycValidationDropDown(modifier, state, options, fieldType, onSelect, labelRes,
                enabled, keyboardOptions, keyboardActions, visualTransformation, onFieldEvent, showError, inputId,
                composer, updatedChanged, updatedChanged1, 0);
        return Unit.INSTANCE;
    }
}
