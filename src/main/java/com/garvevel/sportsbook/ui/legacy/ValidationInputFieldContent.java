/*
 * Stores every argument of one ValidationInputField call, twenty-one values plus three changed
 * words and one default mask, so the call can be made again later with a new Composer. invoke
 * refreshes each changed word through updateChangedFlags, setting bit 0 only on the first. It then
 * forwards all values in ValidationInputField's parameter order, with the Composer placed between
 * the stored values and the flags.
 */
package com.garvevel.sportsbook.ui.legacy;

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

public final class ValidationInputFieldContent implements Function2 {
    /**
     * The three changed words are kept separately because each is refreshed on its own in invoke,
     * and only the first receives bit 0.
     */
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;
    public final /* synthetic */ int $$changed2;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ long $delayMillis;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ boolean $isError;
    public final /* synthetic */ String $supportingText;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function1 $onTextChanged;
    public final /* synthetic */ Function3 $rowContentTwo;
    public final /* synthetic */ int $maxLines;
    public final /* synthetic */ KeyboardOptions $keyboardOptions;
    public final /* synthetic */ KeyboardActions $keyboardActions;
    /**
     * $maxLength and $maxLines are stored with no range check, so any int, including 0 or a
     * negative value, reaches ValidationInputField unchanged.
     */
    public final /* synthetic */ int $maxLength;
    /**
     * $leadingIcon is a boxed Integer, so null can be stored and passed on; the other int fields
     * are primitives and always hold a number.
     */
    public final /* synthetic */ Integer $leadingIcon;
    public final /* synthetic */ String $label;
    public final /* synthetic */ Function3 $rowContentOne;
    public final /* synthetic */ String $hintText;
    public final /* synthetic */ TextStyle $labelStyle;
    public final /* synthetic */ Function1 $validationRequested;
    public final /* synthetic */ String $text;
    public final /* synthetic */ TextStyle $textStyle;
    public final /* synthetic */ VisualTransformation $visualTransformation;

    /**
     * The parameter order here differs from the field order. What matters is that invoke passes
     * them in ValidationInputField's order. Neighbours share types: three Strings (supportingText,
     * label, hintText), two TextStyles, two Function3 row contents and two Function1
     * callbacks. A swap among them still compiles and shows up only at run time.
     */
    public ValidationInputFieldContent(Modifier modifier,
                                       boolean enabled,
                                       String text,
                                       Function1 onTextChanged,
                                       String supportingText,
                                       String label,
                                       String hintText,
                                       int maxLength,
                                       TextStyle textStyle,
                                       TextStyle labelStyle,
                                       Integer leadingIcon,
                                       Function0 onClick,
                                       Function3 rowContentOne,
                                       Function3 rowContentTwo,
                                       Function1 validationRequested,
                                       boolean isError,
                                       int maxLines,
                                       KeyboardOptions keyboardOptions,
                                       KeyboardActions keyboardActions,
                                       VisualTransformation visualTransformation,
                                       long delayMillis,
                                       int changed,
                                       int changed1,
                                       int changed2,
                                       int defaults) {
        // Each argument lands in the field of the same name, so the order of the field
        // declarations has no effect on what invoke passes.
        $modifier = modifier;
        $enabled = enabled;
        $text = text;
        $onTextChanged = onTextChanged;
        $supportingText = supportingText;
        $label = label;
        $hintText = hintText;
        $maxLength = maxLength;
        $textStyle = textStyle;
        $labelStyle = labelStyle;
        $leadingIcon = leadingIcon;
        $onClick = onClick;
        $rowContentOne = rowContentOne;
        $rowContentTwo = rowContentTwo;
        $validationRequested = validationRequested;
        $isError = isError;
        $maxLines = maxLines;
        $keyboardOptions = keyboardOptions;
        $keyboardActions = keyboardActions;
        $visualTransformation = visualTransformation;
        $delayMillis = delayMillis;
        $$changed = changed;
        $$changed1 = changed1;
        $$changed2 = changed2;
        $$default = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Example: a stored $$changed of 0 goes in as 1, while $$changed1 and $$changed2 below go
        // in with no bit added, so a stored 0 stays 0 before updateChangedFlags.
        int $changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags($$changed1);
        int $changed2 = RecomposeScopeImplKt.updateChangedFlags($$changed2);
        // $$default is forwarded without updateChangedFlags.
        ValidationInputFieldKt.ValidationInputField($modifier,
                $enabled,
                $text,
                $onTextChanged,
                $supportingText,
                $label,
                $hintText,
                $maxLength,
                $textStyle,
                $labelStyle,
                $leadingIcon,
                $onClick,
                $rowContentOne,
                $rowContentTwo,
                $validationRequested,
                $isError,
                $maxLines,
                $keyboardOptions,
                $keyboardActions,
                $visualTransformation,
                $delayMillis,
                composer,
                $changed,
                $changed1,
                $changed2,
                $$default);
        // Unit is returned once ValidationInputField returns; any exception it throws passes
        // straight out of invoke with nothing caught here.
        return Unit.INSTANCE;
    }
}
