/*
 * Records one UnderdogPebble call and replays it when invoked with a Composer. The captured values
 * are the label text, the icon Painter, the selection flag, the icon size and the click callback.
 * Two change words are kept but no default word, so invoke ends its argument list with the two
 * change words.
 */
package com.garvevel.sportsbook.ui.component.pebble;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes UnderdogPebble with the captured arguments.
 */
public final class UnderdogPebbleContent implements Function2 {
   public final Modifier $modifier;
   public final String $text;
   public final Painter $icon;
   public final boolean $selected;
   public final float $iconSize;
   public final Function0<Unit> $onClick;
   public final int $$changed;
   public final int $$changed1;

   public UnderdogPebbleContent(Modifier modifier, String text, Painter painter, boolean selected, float iconSize, Function0<Unit> function0, int changed, int changed1) {
      this.$modifier = modifier;
      this.$text = text;
      this.$icon = painter;
      this.$selected = selected;
      this.$iconSize = iconSize;
      this.$onClick = function0;
      this.$$changed = changed;
      this.$$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      // Bit 0 is set on $$changed and the result goes through updateChangedFlags, while $$changed1
      // is passed exactly as captured.
      UnderdogPebbleKt.UnderdogPebble(this.$modifier, this.$text, this.$icon, this.$selected, this.$iconSize, this.$onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
      return Unit.INSTANCE;
   }
}
