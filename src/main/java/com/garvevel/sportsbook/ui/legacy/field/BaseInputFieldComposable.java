/*
 * Captures every argument of one BaseInputField call, plus its three int flag words, so Compose
 * can replay that call when it restarts the scope. Compose invokes the object with a Composer and
 * an Integer, and invoke calls BaseInputField again with the stored values. All fields are final
 * and set once in the constructor, so each replay sees the same arguments.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart lambda that recomposes BaseInputField with the captured arguments. */
public final class BaseInputFieldComposable implements Function2 {
    public final Modifier $modifier;
    public final String $text;
    public final boolean $enabled;
    public final boolean $isLocked;
    public final String $errorText;
    public final Boolean $isError;
    public final int $maxLines;
    public final int $maxLength;
    public final boolean $singleLine;
    public final boolean $readOnly;
    public final TextStyle $textStyle;
    public final String $placeholder;
    public final int $textAlign;
    public final VisualTransformation $visualTransformation;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    public final Function1 $onValueChange;
    public final Function3 $leadingIcon;
    public final Function3 $trailingIcon;
    /**
     * Compose change bits use three bits per parameter in call order, ten parameters per word.
     * Here $changed covers modifier through readOnly and $changedFlagsOne covers textStyle through
     * trailingIcon, so 19 parameters need both words; $changedFlagsTwo is the third int of the
     * call.
     */
    public final int $changed;
    public final int $changedFlagsOne;
    public final int $changedFlagsTwo;

    /**
     * Stores arguments exactly as given with no checks, so null reference arguments are kept and
     * passed on unchanged.
     */
    public BaseInputFieldComposable(Modifier modifier, String text, boolean enabled, boolean isLocked, String errorText, Boolean isError, int maxLines, int maxLength, boolean singleLine, boolean readOnly, TextStyle textStyle, String placeholder, int textAlign, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1 onValueChange, Function3 leadingIcon, Function3 trailingIcon, int changedFlags, int changedFlagsOne, int changedFlagsTwo) {
        this.$modifier = modifier;
        this.$text = text;
        this.$enabled = enabled;
        this.$isLocked = isLocked;
        this.$errorText = errorText;
        this.$isError = isError;
        this.$maxLines = maxLines;
        this.$maxLength = maxLength;
        this.$singleLine = singleLine;
        this.$readOnly = readOnly;
        this.$textStyle = textStyle;
        this.$placeholder = placeholder;
        this.$textAlign = textAlign;
        this.$visualTransformation = visualTransformation;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$onValueChange = onValueChange;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$changed = changedFlags;
        this.$changedFlagsOne = changedFlagsOne;
        this.$changedFlagsTwo = changedFlagsTwo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer and dereferenced, and its value is unused,
        // so a null or non-Integer fails before BaseInputField is reached.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set only on the first word to force recomposition; the second word is
        // normalised by updateChangedFlags without it, and the third is forwarded raw, unlike in
        // LabeledInputFieldComposable.
        BaseInputFieldKt.BaseInputField(this.$modifier, this.$text, this.$enabled, this.$isLocked, this.$errorText, this.$isError, this.$maxLines, this.$maxLength, this.$singleLine, this.$readOnly, this.$textStyle, this.$placeholder, this.$textAlign, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$onValueChange, this.$leadingIcon, this.$trailingIcon, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changedFlagsOne), this.$changedFlagsTwo);
        return Unit.INSTANCE;
    }
}
