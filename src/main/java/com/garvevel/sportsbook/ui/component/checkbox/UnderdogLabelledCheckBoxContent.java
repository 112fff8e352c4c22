/*
 * Replays one UnderdogLabelledCheckBox call. The constructor stores the label, options, three
 * booleans, the callback and the flag words, and invoke casts p1 to Composer, ignores p2, and
 * calls the composable again.
 */
package com.garvevel.sportsbook.ui.component.checkbox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for UnderdogLabelledCheckBox. It keeps the options list reference and the
 * callback from the call being restarted.
 */
public final class UnderdogLabelledCheckBoxContent implements Function2 {
  public final int $changed;

  public final int $default;

  public final Function1 onCheckedChange;

  public final String label;

  public final boolean enabled;

  public final List options;

  public final Modifier modifier;

  public final boolean checked;

  public final boolean showError;

  public UnderdogLabelledCheckBoxContent(Modifier modifier, String label, List options, boolean
      enabled, boolean checked, boolean showError, Function1 onCheckedChange, int $changed, int
      $default) {
    this.modifier = modifier;
    this.label = label;
    this.options = options;
    this.enabled = enabled;
    this.checked = checked;
    this.showError = showError;
    this.onCheckedChange = onCheckedChange;
    this.$changed = $changed;
    this.$default = $default;
  }

  /**
   * @param p1: Composer?
   * @param p2: Int
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    // The call passes showError, enabled and checked in that order, while the constructor takes
    // enabled, checked and showError. All three are booleans, so any reordering compiles, and each
    // one must be matched by field name when either list changes. Bit 0 of $changed is set, and
    // $default passes through.
    UnderdogLabelledCheckBoxKt.UnderdogLabelledCheckBox(modifier, label, options, showError,
        enabled, checked, onCheckedChange, (Composer) p1,
        RecomposeScopeImplKt.updateChangedFlags(($changed | 1)), $default);
    return Unit.INSTANCE;
  }
}
