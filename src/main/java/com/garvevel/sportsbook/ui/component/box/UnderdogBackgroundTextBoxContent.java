/*
 * Holds every argument of one UnderdogBackgroundTextBox call so the call can run again. The
 * constructor stores the values, and invoke takes a Composer as p1, ignores p2, and calls
 * UnderdogBackgroundTextBox with the stored values and the same $default mask.
 */
package com.garvevel.sportsbook.ui.component.box;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnderdogBackgroundTextBoxContent implements Function2 {
  public final int $changed;

  public final int $default;

  public final String text;

  public final Alignment alignment;

  /**
   * durationMillis is a plain int with no range check here, and any value is forwarded as is.
   */
  public final int durationMillis;

  public final Function2 content;

  public final Modifier modifier;

  public final TextStyle textStyle;

  public UnderdogBackgroundTextBoxContent(Modifier modifier, String text, TextStyle textStyle,
      int durationMillis, Alignment alignment, Function2 content, int $changed, int $default) {
    this.modifier = modifier;
    this.text = text;
    this.textStyle = textStyle;
    this.durationMillis = durationMillis;
    this.alignment = alignment;
    this.content = content;
    this.$changed = $changed;
    this.$default = $default;
  }

  /**
   * @param p1: Composer?
   * @param p2: Int
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    // $changed is ORed with 1, so bit 0 is always set on the re-run; a captured $changed of 4
    // reaches the target as updateChangedFlags(5).
    UnderdogBackgroundTextBoxKt.UnderdogBackgroundTextBox(modifier, text, textStyle, durationMillis,
        alignment, content, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(($changed | 1)),
        $default);
    return Unit.INSTANCE;
  }
}
