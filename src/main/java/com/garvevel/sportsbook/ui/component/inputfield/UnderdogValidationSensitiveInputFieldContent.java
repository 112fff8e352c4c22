/*
 * Stores the arguments of one UnderdogValidationSensitiveInputField call so Compose can replay it
 * with a fresh Composer. Unlike the plain input field, it keeps two String callbacks, onChange and
 * onValueChange, and has no maxLength, icon or click handler. The constructor takes label,
 * placeholder and value in that order, while the fields are declared with value first. invoke
 * restores the constructor order, so the field declaration order has no effect on the call.
 */
package com.garvevel.sportsbook.ui.component.inputfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes UnderdogValidationSensitiveInputField with the captured arguments.
 */
public final class UnderdogValidationSensitiveInputFieldContent implements Function2 {
   public final Modifier $modifier;
   public final String $value;
   public final String $label;
   public final String $placeholder;
   public final boolean $enabled;
   public final String $helperText;
   public final VisualTransformation $visualTransformation;
   public final KeyboardOptions $keyboardOptions;
   public final KeyboardActions $keyboardActions;
   public final int $maxLines;
   /**
    * onChange and onValueChange share a type, so the constructor's function1 and function12
    * positions alone decide which is which. Swapping them still compiles.
    */
   public final Function1<? super String, Unit> $onChange;
   public final Function1<? super String, Unit> $onValueChange;
   /**
    * invoke sets bit 0 on the first change word only and passes both words through
    * updateChangedFlags.
    */
   public final int $$changed;
   public final int $$changed1;
   public final int $$default;

   public UnderdogValidationSensitiveInputFieldContent(Modifier modifier, String label, String placeholder, String value, boolean enabled, String helperText, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int maxLines, Function1<? super String, Unit> function1, Function1<? super String, Unit> function12, int changed, int changed1, int i) {
      this.$modifier = modifier;
      this.$value = value;
      this.$label = label;
      this.$placeholder = placeholder;
      this.$enabled = enabled;
      this.$helperText = helperText;
      this.$visualTransformation = visualTransformation;
      this.$keyboardOptions = keyboardOptions;
      this.$keyboardActions = keyboardActions;
      this.$maxLines = maxLines;
      this.$onChange = function1;
      this.$onValueChange = function12;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = i;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      // The Composer goes after the twelve captured arguments and before the three ints, matching
      // the target's parameter order. p2 is ignored.
      UnderdogValidationSensitiveInputFieldKt.UnderdogValidationSensitiveInputField(this.$modifier, this.$label, this.$placeholder, this.$value, this.$enabled, this.$helperText, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$maxLines, this.$onChange, this.$onValueChange, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
      return Unit.INSTANCE;
   }
}
