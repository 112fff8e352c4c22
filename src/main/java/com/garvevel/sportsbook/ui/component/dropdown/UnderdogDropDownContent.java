package com.garvevel.sportsbook.ui.component.dropdown;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for UnderdogDropDown. extraFlags is an ordinary parameter of the target,
 * separate from the $changed, $changed1 and $default bookkeeping words.
 */
public final class UnderdogDropDownContent implements Function2 {
  public final String value;

  public final String label;

  public final int $changed;

  public final Integer selectedIndex;

  public final int minLines;

  public final Function0 onDismiss;

  public final int $default;

  public final List options;

  public final String placeholder;

  public final boolean expanded;

  public final Function1 onSelect;

  public final String helperText;

  public final int extraFlags;

  public final int maxLines;

  public final Modifier modifier;

  public final boolean enabled;

  public final int $changed1;

  public final KeyboardOptions keyboardOptions;

  public final VisualTransformation visualTransformation;

  public final KeyboardActions keyboardActions;

  public UnderdogDropDownContent(Modifier modifier, String label, String value, String placeholder,
      List options, boolean expanded, String helperText, int maxLines, int minLines, boolean
      enabled, Integer selectedIndex, VisualTransformation visualTransformation, KeyboardOptions
      keyboardOptions, KeyboardActions keyboardActions, Function1 onSelect, Function0 onDismiss,
      int extraFlags, int $changed, int $changed1, int $default) {
    this.modifier = modifier;
    this.label = label;
    this.value = value;
    this.placeholder = placeholder;
    this.options = options;
    this.expanded = expanded;
    this.helperText = helperText;
    this.maxLines = maxLines;
    this.minLines = minLines;
    this.enabled = enabled;
    this.selectedIndex = selectedIndex;
    this.visualTransformation = visualTransformation;
    this.keyboardOptions = keyboardOptions;
    this.keyboardActions = keyboardActions;
    this.onSelect = onSelect;
    this.onDismiss = onDismiss;
    this.extraFlags = extraFlags;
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
    // The order must match the target: extraFlags comes before the Composer, and the flag words
    // come after it. maxLines and minLines are adjacent ints, so swapping them compiles without
    // error. Bit 0 is set on $changed only, and p2 is unused.
    UnderdogDropDownKt.UnderdogDropDown(modifier, label, value, placeholder, options, expanded,
        helperText, maxLines, minLines, enabled, selectedIndex, visualTransformation,
        keyboardOptions, keyboardActions, onSelect, onDismiss, extraFlags, (Composer) p1,
        RecomposeScopeImplKt.updateChangedFlags($changed | 1),
        RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
    return Unit.INSTANCE;
  }
}
