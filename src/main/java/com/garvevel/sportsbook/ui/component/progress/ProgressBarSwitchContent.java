/*
 * One restart callback serves three composables, chosen by kind when invoke runs: 0 replays
 * ProgressBarKt.ValueChip, 1 replays FullScreenProgressBar, and any other value replays
 * ShimmerPill. The untyped content field carries the text for the first two and a Shape for the
 * last. content's runtime type must therefore match kind, or the cast in invoke throws
 * ClassCastException.
 */
package com.garvevel.sportsbook.ui.component.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.garvevel.sportsbook.core.ui.composables.ShimmerPillKt;
import com.garvevel.sportsbook.ui.legacy.FullScreenProgressBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared recomposition callback; kind selects which composable is re-invoked
 * (0: ValueChip, 1: FullScreenProgressBar, otherwise ShimmerPill).
 */
public final class ProgressBarSwitchContent implements Function2 {

   public final int kind;
   public final Modifier $modifier;
   public final long $value;
   public final Object content;
   public final int $$changed;
   public final int $$changed1;

   public ProgressBarSwitchContent(Modifier modifier, long value, Object content, int changed, int changed1, int kind) {
      this.kind = kind;
      this.$modifier = modifier;
      this.$value = value;
      this.content = content;
      this.$$changed = changed;
      this.$$changed1 = changed1;
   }

   /**
    * Shortcut for the ValueChip case: kind is fixed to 0 and the long argument, named width, fills
    * $value.
    */
   public ProgressBarSwitchContent(String text, long width, Modifier modifier, int changed, int changed1) {
      this.kind = 0;
      this.content = text;
      this.$value = width;
      this.$modifier = modifier;
      this.$$changed = changed;
      this.$$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      Modifier modifier;
      long j;
      int changed;
      int changed2;
      switch (this.kind) {
         case 0:
            // ValueChip and FullScreenProgressBar take the two change words first and the modifier
            // and text last. $$changed1 is passed without updateChangedFlags.
            ProgressBarKt.ValueChip(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1, this.$value, $composer, this.$modifier, (String) this.content);
            return Unit.INSTANCE;
         case 1:
            String c = (String) this.content;
            j = this.$value;
            modifier = this.$modifier;
            changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            changed2 = this.$$changed1;
            FullScreenProgressBarKt.FullScreenProgressBar(changed, changed2, j, $composer, modifier, c);
            return Unit.INSTANCE;
         default:
            // ShimmerPill takes the usual order, with the Composer after the Shape and the change
            // words at the end.
            ShimmerPillKt.ShimmerPill(this.$modifier, this.$value, (Shape) this.content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
            return Unit.INSTANCE;
      }
   }
}
