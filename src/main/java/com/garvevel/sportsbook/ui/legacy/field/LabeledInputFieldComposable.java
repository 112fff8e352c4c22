/*
 * Replays one LabeledInputField call for Compose recomposition. The constructor captures all 23
 * parameters and three int flag words, and invoke, given the Composer and an Integer, calls
 * LabeledInputField again with the same values. Unlike the base field, all three flag words pass
 * through updateChangedFlags and no further int follows them.
 */
package com.garvevel.sportsbook.ui.legacy.field;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart lambda that recomposes LabeledInputField with the captured arguments. */
public final class LabeledInputFieldComposable implements Function2 {
    /**
     * Field order differs from both constructor and call order; only the order in the call
     * matters, because LabeledInputField takes its arguments by position.
     */
    public final Modifier $modifier;
    /**
     * Change bits for parameters in call order, three bits each and ten per word: $changed covers
     * modifier through isError, $changedFlagsOne covers minLines through keyboardActions, and
     * $changedFlagsTwo holds the last three, onValueChange, leadingIcon and trailingIcon.
     */
    public final int $changed;
    public final int $changedFlagsOne;
    public final int $changedFlagsTwo;
    public final Function3 $leadingIcon;
    public final TextStyle $labelStyle;
    public final VisualTransformation $visualTransformation;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final boolean $singleLine;
    public final Function3 $trailingIcon;
    public final TextStyle $textStyle;
    public final String $supportingText;
    public final KeyboardOptions $keyboardOptions;
    public final boolean $readOnly;
    public final int $imeAction;
    public final KeyboardActions $keyboardActions;
    public final Function1 $onValueChange;
    public final String $value;
    public final Integer $counter;
    public final String $placeholder;
    public final Boolean $isError;
    public final int $minLines;
    public final int $maxLines;
    public final boolean $required;
    public final String $prefix;

    /**
     * Each argument is stored as given with no validation, so nullable boxed values such as
     * counter and isError stay null and reach LabeledInputField as null.
     */
    public LabeledInputFieldComposable(Modifier modifier, String value, TextStyle labelStyle, Integer counter, Function0 onClick, String supportingText, boolean enabled, boolean readOnly, String placeholder, Boolean isError, int minLines, int maxLines, boolean singleLine, boolean required, TextStyle textStyle, String prefix, int imeAction, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 onValueChange, Function3 leadingIcon, Function3 trailingIcon, int changed, int changedFlagsOne, int changedFlagsTwo) {
        this.$modifier = modifier;
        this.$value = value;
        this.$labelStyle = labelStyle;
        this.$counter = counter;
        this.$onClick = onClick;
        this.$supportingText = supportingText;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$placeholder = placeholder;
        this.$isError = isError;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$singleLine = singleLine;
        this.$required = required;
        this.$textStyle = textStyle;
        this.$prefix = prefix;
        this.$imeAction = imeAction;
        this.$visualTransformation = visualTransformation;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$onValueChange = onValueChange;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$changed = changed;
        this.$changedFlagsOne = changedFlagsOne;
        this.$changedFlagsTwo = changedFlagsTwo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the Integer argument is cast and dereferenced but its value
        // is ignored, so a null or non-Integer throws here.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets bit 0, the force flag, so the restarted call runs its body even
        // when no parameter is marked as changed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The remaining two words are normalised the same way but without the force bit.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlagsOne);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlagsTwo);
        // Arguments must follow LabeledInputField's parameter order; swapping two of one type,
        // such as minLines and maxLines or labelStyle and textStyle, would still compile but mix
        // up the values.
        LabeledInputFieldKt.LabeledInputField(this.$modifier, this.$value, this.$labelStyle, this.$counter, this.$onClick, this.$supportingText, this.$enabled, this.$readOnly, this.$placeholder, this.$isError, this.$minLines, this.$maxLines, this.$singleLine, this.$required, this.$textStyle, this.$prefix, this.$imeAction, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$onValueChange, this.$leadingIcon, this.$trailingIcon, composer, changed, changed1, changed2);
        return Unit.INSTANCE;
    }
}
