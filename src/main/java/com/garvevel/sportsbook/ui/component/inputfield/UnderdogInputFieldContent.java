/*
 * Captures every argument of one UnderdogInputField call, including both callbacks and the three
 * bookkeeping ints, so the composable can be rerun with the same inputs. The constructor stores
 * them in fields. invoke is called with a Composer and passes the values back in the positional
 * order the constructor took them, with the Composer placed before the changed words. Nothing is
 * recomputed, and the fields never change after construction.
 */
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
 * Recomposition callback that re-invokes UnderdogInputField with the captured arguments.
 */
public final class UnderdogInputFieldContent implements Function2 {
   public final Modifier $modifier;
   public final String $label;
   public final String $placeholder;
   public final String $value;
   public final boolean $enabled;
   public final String $helperText;
   public final int $maxLines;
   public final int $maxLength;
   public final boolean $singleLine;
   public final Integer $iconRes;
   public final VisualTransformation $visualTransformation;
   public final KeyboardOptions $keyboardOptions;
   public final KeyboardActions $keyboardActions;
   public final Function1<? super String, Unit> $onValueChange;
   public final Function0<Unit> $onClick;
   /**
    * Two change words follow from the parameter count. Only the first gets the low bit set in
    * invoke.
    */
   public final int $$changed;
   public final int $$changed1;
   /**
    * $$default is stored and handed back to UnderdogInputField as is; nothing here reads it.
    */
   public final int $$default;

   /**
    * Argument order must match the fields passed in invoke. Swapping adjacent Strings (label,
    * placeholder, value) or ints (maxLines, maxLength) still compiles and silently misroutes
    * values.
    */
   public UnderdogInputFieldContent(Modifier modifier, String label, String placeholder, String value, boolean enabled, String helperText, int maxLines, int maxLength, boolean singleLine, Integer iconRes, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Function1<? super String, Unit> onValueChange, Function0<Unit> onClick, int changed, int changed1, int defaults) {
      this.$modifier = modifier;
      this.$label = label;
      this.$placeholder = placeholder;
      this.$value = value;
      this.$enabled = enabled;
      this.$helperText = helperText;
      this.$maxLines = maxLines;
      this.$maxLength = maxLength;
      this.$singleLine = singleLine;
      this.$iconRes = iconRes;
      this.$visualTransformation = visualTransformation;
      this.$keyboardOptions = keyboardOptions;
      this.$keyboardActions = keyboardActions;
      this.$onValueChange = onValueChange;
      this.$onClick = onClick;
      this.$$changed = changed;
      this.$$changed1 = changed1;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      // Only $$changed receives | 1. $$changed1 goes through updateChangedFlags without it, and
      // the second invoke argument is never read. p1 is cast to Composer without a check, so any
      // other object there throws ClassCastException.
      UnderdogInputFieldKt.UnderdogInputField(this.$modifier, this.$label, this.$placeholder, this.$value, this.$enabled, this.$helperText, this.$maxLines, this.$maxLength, this.$singleLine, this.$iconRes, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$onValueChange, this.$onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
      return Unit.INSTANCE;
   }
}
