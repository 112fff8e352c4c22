/*
 * Holds the arguments of one ProgressIndicator call so Compose can run that call again when its
 * recompose scope is invalidated. invoke receives the Composer as its first argument and ignores
 * the second.
 */
package com.garvevel.sportsbook.ui.component.indicator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes ProgressIndicator with the captured arguments.
 */
public final class UnderdogProgressIndicatorContent implements Function2 {
   public final Modifier $modifier;
   public final UnderdogProgressIndicatorType $type;
   public final float $size;
   public final int $$changed;
   public final int $$default;

   public UnderdogProgressIndicatorContent(Modifier modifier, UnderdogProgressIndicatorType underdogProgressIndicatorType, float size, int changed, int i) {
      this.$modifier = modifier;
      this.$type = underdogProgressIndicatorType;
      this.$size = size;
      this.$$changed = changed;
      this.$$default = i;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      // Bit 0 of the captured changed word is set with | 1, which asks the rerun to recompose
      // rather than skip. The result goes through updateChangedFlags, and $$default is passed back
      // as captured.
      UnderdogProgressIndicatorKt.ProgressIndicator(this.$modifier, this.$type, this.$size, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
      return Unit.INSTANCE;
   }
}
