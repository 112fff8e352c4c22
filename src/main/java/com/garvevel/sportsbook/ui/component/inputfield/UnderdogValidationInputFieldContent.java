package com.garvevel.sportsbook.ui.component.inputfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes UnderdogValidationInputField with the captured arguments.
 */
public final class UnderdogValidationInputFieldContent implements Function2 {
   /**
    * Sixteen parameters, so two changed words are needed. The order differs from
    * UnderdogInputField: maxLength comes before maxLines here.
    */
   public final Modifier $modifier;
   public final String $value;
   public final String $label;
   public final String $placeholder;
   public final boolean $enabled;
   public final String $helperText;
   public final Integer $maxLength;
   public final Integer $iconRes;
   public final VisualTransformation $visualTransformation;
   public final KeyboardOptions $keyboardOptions;
   public final KeyboardActions $keyboardActions;
   public final int $maxLines;
   /**
    * Milliseconds the value must stay unchanged before onValueChange is called with it.
    */
   public final long $delayMillis;
   public final Function1<? super String, Unit> $onChange;
   public final Function1<? super String, Unit> $onValueChange;
   public final Function0<Unit> $onClick;
   public final int $$changed;
   public final int $$changed1;
   public final int $$default;

   /**
    * The four String parameters and the nullable Integers maxLength and iconRes sit next to ints,
    * so a positional swap among them compiles. Keep this order in step with the call in invoke.
    */
   public UnderdogValidationInputFieldContent(Modifier modifier, String label, String placeholder, String value, boolean enabled, String helperText, Integer maxLength, Integer iconRes, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int maxLines, long delayMillis, Function1<? super String, Unit> function1, Function1<? super String, Unit> function12, Function0<Unit> function0, int changed, int changed1, int i) {
      this.$modifier = modifier;
      this.$value = value;
      this.$label = label;
      this.$placeholder = placeholder;
      this.$enabled = enabled;
      this.$helperText = helperText;
      this.$maxLength = maxLength;
      this.$iconRes = iconRes;
      this.$visualTransformation = visualTransformation;
      this.$keyboardOptions = keyboardOptions;
      this.$keyboardActions = keyboardActions;
      this.$maxLines = maxLines;
      this.$delayMillis = delayMillis;
      this.$onChange = function1;
      this.$onValueChange = function12;
      this.$onClick = function0;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = i;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      // Only the first word gets the force bit. The second is adjusted but not forced, and
      // $$default keeps omitted parameters at their defaults.
      UnderdogValidationInputFieldKt.UnderdogValidationInputField(this.$modifier, this.$label, this.$placeholder, this.$value, this.$enabled, this.$helperText, this.$maxLength, this.$iconRes, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$maxLines, this.$delayMillis, this.$onChange, this.$onValueChange, this.$onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
      return Unit.INSTANCE;
   }
}
