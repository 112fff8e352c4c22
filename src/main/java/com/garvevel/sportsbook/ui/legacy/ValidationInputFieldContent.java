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

/**
 * Restart lambda for ValidationInputField. It holds the arguments of one call so the composable
 * can run again with the same inputs and flags.
 */
public final class ValidationInputFieldContent implements Function2 {
    public final /* synthetic */ int $$changed$0;
    public final /* synthetic */ int $$changed$10;
    public final /* synthetic */ int $$changed$11;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ long $color;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ boolean $isError;
    public final /* synthetic */ String $label;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function1 $onValueChange;
    public final /* synthetic */ Function3 $trailingIcon;
    public final /* synthetic */ int $this_ValidationInputField;
    public final /* synthetic */ KeyboardOptions $keyboardOptions;
    public final /* synthetic */ KeyboardActions $keyboardActions;
    public final /* synthetic */ int $maxLines;
    public final /* synthetic */ Integer $maxLength;
    public final /* synthetic */ String $placeholder;
    public final /* synthetic */ Function3 $leadingIcon;
    public final /* synthetic */ String $supportingText;
    public final /* synthetic */ TextStyle $labelStyle;
    public final /* synthetic */ Function1 $onFocusChange;
    public final /* synthetic */ String $value;
    public final /* synthetic */ TextStyle $textStyle;
    public final /* synthetic */ VisualTransformation $visualTransformation;

    /**
     * The parameter order here differs from the field order. What matters is that invoke passes
     * them in ValidationInputField's order. Neighbours share types: three Strings (label,
     * placeholder, supportingText), two TextStyles, two Function3 icons and two Function1
     * callbacks. A swap among them still compiles and shows up only at run time.
     */
    public ValidationInputFieldContent(Modifier modifier,
                                       boolean enabled,
                                       String value,
                                       Function1 onValueChange,
                                       String label,
                                       String placeholder,
                                       String supportingText,
                                       int maxLines,
                                       TextStyle textStyle,
                                       TextStyle labelStyle,
                                       Integer maxLength,
                                       Function0 onClick,
                                       Function3 leadingIcon,
                                       Function3 trailingIcon,
                                       Function1 onFocusChange,
                                       boolean isError,
                                       int this_ValidationInputField,
                                       KeyboardOptions keyboardOptions,
                                       KeyboardActions keyboardActions,
                                       VisualTransformation visualTransformation,
                                       long color,
                                       int changed,
                                       int changed1,
                                       int changed2,
                                       int defaults) {
        $modifier = modifier;
        $enabled = enabled;
        $value = value;
        $onValueChange = onValueChange;
        $label = label;
        $placeholder = placeholder;
        $supportingText = supportingText;
        $maxLines = maxLines;
        $textStyle = textStyle;
        $labelStyle = labelStyle;
        $maxLength = maxLength;
        $onClick = onClick;
        $leadingIcon = leadingIcon;
        $trailingIcon = trailingIcon;
        $onFocusChange = onFocusChange;
        $isError = isError;
        $this_ValidationInputField = this_ValidationInputField;
        $keyboardOptions = keyboardOptions;
        $keyboardActions = keyboardActions;
        $visualTransformation = visualTransformation;
        $color = color;
        $$changed$0 = changed;
        $$changed$10 = changed1;
        $$changed$11 = changed2;
        $$default = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Compose packs changed flags at ten parameters per int. The 21 parameters here need three
        // words, holding 10, 10 and 1. Only the first word gets bit 0, the force flag, so the
        // rerun recomposes even with unchanged inputs. The caller's changed argument is unboxed
        // and discarded.
        int $changed = RecomposeScopeImplKt.updateChangedFlags($$changed$0 | 1);
        int $changed2 = RecomposeScopeImplKt.updateChangedFlags($$changed$10);
        int $changed3 = RecomposeScopeImplKt.updateChangedFlags($$changed$11);
        long color = $color;
        // $$default is forwarded without updateChangedFlags. The locals color and $default only
        // copy fields and change nothing.
        int $default = $$default;
        ValidationInputFieldKt.ValidationInputField($modifier,
                $enabled,
                $value,
                $onValueChange,
                $label,
                $placeholder,
                $supportingText,
                $maxLines,
                $textStyle,
                $labelStyle,
                $maxLength,
                $onClick,
                $leadingIcon,
                $trailingIcon,
                $onFocusChange,
                $isError,
                $this_ValidationInputField,
                $keyboardOptions,
                $keyboardActions,
                $visualTransformation,
                color,
                composer,
                $changed,
                $changed2,
                $changed3,
                $default);
        return Unit.INSTANCE;
    }
}
