/*
 * Keeps the modifier, fractional progress and packed long color of one ProgressBarKt.ColorSwatch
 * call and replays that call with the Composer passed to invoke.
 */
package com.garvevel.sportsbook.ui.component.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes ColorSwatch with the captured arguments.
 */
public final class ProgressBarIndicatorContent implements Function2 {
   public final Modifier $modifier;
   public final float $progress;
   public final long $color;
   public final int $$changed;

   public ProgressBarIndicatorContent(Modifier modifier, float progress, long color, int changed) {
      this.$modifier = modifier;
      this.$progress = progress;
      this.$color = color;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      // Only one changed word is sent, with bit 0 set before updateChangedFlags. progress is
      // forwarded here without clamping.
      ProgressBarKt.ColorSwatch(this.$modifier, this.$progress, this.$color, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
      return Unit.INSTANCE;
   }
}
