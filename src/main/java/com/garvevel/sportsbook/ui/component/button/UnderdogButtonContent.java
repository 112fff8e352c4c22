/*
 * Replays one UnderdogButton call from stored values. The constructor keeps eleven arguments plus
 * two changed-flag words and a default mask. invoke casts p1 to Composer, ignores p2, and repeats
 * the call with the Composer placed after shape. The change flags span two ints, $changed and
 * $changed1, because the target call takes two such words before $default.
 */
package com.garvevel.sportsbook.ui.component.button;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnderdogButtonContent implements Function2 {
  public final TextStyle labelStyle;

  public final UnderdogButtonType type;

  public final int $changed;

  public final int $changed1;

  public final int $default;

  public final CornerBasedShape shape;

  public final String subText;

  public final Function0 onClick;

  /**
   * iconResId is a boxed Integer, so null is a storable value and is forwarded as null.
   */
  public final Integer iconResId;

  public final boolean enabled;

  public final String label;

  public final boolean isLoading;

  public final Modifier modifier;

  public final float horizontalPadding;

  public UnderdogButtonContent(Modifier modifier, UnderdogButtonType type, String label,
      String subText, Integer iconResId, boolean enabled, boolean isLoading, TextStyle labelStyle,
      float horizontalPadding, Function0 onClick, CornerBasedShape shape, int $changed,
      int $changed1, int $default) {
    this.modifier = modifier;
    this.type = type;
    this.label = label;
    this.subText = subText;
    this.iconResId = iconResId;
    this.enabled = enabled;
    this.isLoading = isLoading;
    this.labelStyle = labelStyle;
    this.horizontalPadding = horizontalPadding;
    this.onClick = onClick;
    this.shape = shape;
    this.$changed = $changed;
    this.$changed1 = $changed1;
    this.$default = $default;
  }

  /**
   * @param p1: Composer?
   * @param p2: Int
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    // Only the first flag word gets bit 0 set. $changed1 goes through updateChangedFlags without
    // it, and $default is passed raw.
    UnderdogButtonKt.UnderdogButton(modifier, type, label, subText, iconResId, enabled, isLoading,
        labelStyle, horizontalPadding, onClick, shape, (Composer) p1,
        RecomposeScopeImplKt.updateChangedFlags(($changed | 1)),
        RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
    return Unit.INSTANCE;
  }
}
