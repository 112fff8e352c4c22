/*
 * Captures one UnderdogWagerInputField call so the recompose scope can rerun it. The captured
 * values are the entered text, the enabled state, the balance, a ValidationError and the change
 * callback. invoke puts the Composer after those six values and sends a single changed word.
 */
package com.garvevel.sportsbook.ui.component.inputfield;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposition callback that re-invokes UnderdogWagerInputField with the captured arguments. */
public final class UnderdogWagerInputFieldContent implements Function2 {
   public final String $value;
   public final Modifier $modifier;
   public final boolean $enabled;
   public final Function1<? super String, Unit> $onValueChange;
   /**
    * balance is a primitive long passed straight through; no formatting or bounds check happens
    * here.
    */
   public final long $balance;
   public final ValidationError $error;
   public final int $$changed;

   public UnderdogWagerInputFieldContent(String value, Modifier modifier, boolean enabled, Function1<? super String, Unit> function1, long balance, ValidationError error, int changed) {
      this.$value = value;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$onValueChange = function1;
      this.$balance = balance;
      this.$error = error;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      // There is no $$default word, so the target gets only the changed word, with bit 0 set
      // before updateChangedFlags.
      UnderdogWagerInputFieldKt.UnderdogWagerInputField(this.$value, this.$modifier, this.$enabled, this.$onValueChange, this.$balance, this.$error, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
      return Unit.INSTANCE;
   }
}
