package com.garvevel.sportsbook.ui.component.inputfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusState;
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
    * Also fifteen parameters, so two changed words are needed. The order differs from
    * UnderdogInputField: maxLength comes before maxLines here.
    */
   public final Modifier $modifier;
   public final String $value;
   public final String $label;
   public final String $placeholder;
   public final boolean $singleLine;
   public final String $helperText;
   public final Integer $maxLength;
   public final VisualTransformation $visualTransformation;
   public final KeyboardOptions $keyboardOptions;
   public final KeyboardActions $keyboardActions;
   public final int $maxLines;
   /**
    * A Compose Color kept as its packed long value, so it is stored without boxing.
    */
   public final long $backgroundColor;
   public final Function1<? super String, Unit> $onValueChange;
   public final Function1<? super FocusState, Unit> $onFocusChanged;
   public final Function0<Unit> $onClick;
   public final int $$changed;
   public final int $$changed1;
   public final int $$default;

   /**
    * The four String parameters and the nullable Integer maxLength sit next to ints, so a
    * positional swap among them compiles. Keep this order in step with the call in invoke.
    */
   public UnderdogValidationInputFieldContent(Modifier modifier, String value, String label, String placeholder, boolean singleLine, String helperText, Integer maxLength, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int maxLines, long backgroundColor, Function1<? super String, Unit> function1, Function1<? super FocusState, Unit> function12, Function0<Unit> function0, int changed, int changed1, int i) {
      this.$modifier = modifier;
      this.$value = value;
      this.$label = label;
      this.$placeholder = placeholder;
      this.$singleLine = singleLine;
      this.$helperText = helperText;
      this.$maxLength = maxLength;
      this.$visualTransformation = visualTransformation;
      this.$keyboardOptions = keyboardOptions;
      this.$keyboardActions = keyboardActions;
      this.$maxLines = maxLines;
      this.$backgroundColor = backgroundColor;
      this.$onValueChange = function1;
      this.$onFocusChanged = function12;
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
      UnderdogValidationInputFieldKt.UnderdogValidationInputField(this.$modifier, this.$value, this.$label, this.$placeholder, this.$singleLine, this.$helperText, this.$maxLength, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$maxLines, this.$backgroundColor, this.$onValueChange, this.$onFocusChanged, this.$onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
      return Unit.INSTANCE;
   }
}
