/*
 * Holds the arguments of one UnderdogBackButton call so it can be repeated: invoke casts p1 to
 * Composer, ignores p2, and passes the stored modifier, color, onClick and text back with the
 * saved $default mask.
 */
package com.garvevel.sportsbook.ui.component.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnderdogBackButtonContent implements Function2 {
  public final long color;

  public final int $changed;

  public final int $default;

  public final String text;

  public final Function0 onClick;

  public final Modifier modifier;

  public UnderdogBackButtonContent(Modifier modifier, long color, Function0 onClick, String text,
      int $changed, int $default) {
    this.modifier = modifier;
    this.color = color;
    this.onClick = onClick;
    this.text = text;
    this.$changed = $changed;
    this.$default = $default;
  }

  /**
   * @param p1: Composer?
   * @param p2: Int
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    // Only $changed is altered, by setting bit 0 before updateChangedFlags, and $default goes
    // through exactly as captured.
    UnderdogBackButtonKt.UnderdogBackButton(modifier, color, onClick, text, (Composer) p1,
        RecomposeScopeImplKt.updateChangedFlags(($changed | 1)), $default);
    return Unit.INSTANCE;
  }
}
