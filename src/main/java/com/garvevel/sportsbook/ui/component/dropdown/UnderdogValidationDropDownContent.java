/*
 * Replays one UnderdogValidationDropDown call. The constructor stores sixteen arguments and two
 * changed-flag words, and invoke casts p1 to Composer, ignores p2, and passes them back in
 * constructor order. Unlike the other holders, no $default field is kept.
 */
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
 * Restart callback for UnderdogValidationDropDown. Every argument, including menuWidth as a raw
 * long, is captured and passed explicitly, so the target's $default mask is always 0.
 */
public final class UnderdogValidationDropDownContent implements Function2 {
  public final String value;

  public final String label;

  public final int $changed;

  /**
   * selectedIndex is a boxed Integer, so null is forwarded to the target as null.
   */
  public final Integer selectedIndex;

  public final Function0 onDismiss;

  public final String hint;

  public final long menuWidth;

  /**
   * onSelect and onValueChange are both Function1, so swapping them in the call would still
   * compile; they must stay in constructor order.
   */
  public final Function1 onSelect;

  public final List options;

  public final String helperText;

  /**
   * expanded is captured at construction, so a re-run uses the value seen by the captured call,
   * not a later one.
   */
  public final boolean expanded;

  public final Function1 onValueChange;

  /**
   * maxLines is a plain int with no range check here, and any value is forwarded.
   */
  public final int maxLines;

  public final Modifier modifier;

  public final int $changed1;

  public final KeyboardOptions keyboardOptions;

  public final VisualTransformation visualTransformation;

  public final KeyboardActions keyboardActions;

  public UnderdogValidationDropDownContent(Modifier modifier, String label, String hint, String
      value, List options, boolean expanded, String helperText, Integer selectedIndex,
      VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions
      keyboardActions, int maxLines, long menuWidth, Function1 onSelect, Function1 onValueChange,
      Function0 onDismiss, int $changed, int $changed1) {
    this.modifier = modifier;
    this.label = label;
    this.hint = hint;
    this.value = value;
    this.options = options;
    this.expanded = expanded;
    this.helperText = helperText;
    this.selectedIndex = selectedIndex;
    this.visualTransformation = visualTransformation;
    this.keyboardOptions = keyboardOptions;
    this.keyboardActions = keyboardActions;
    this.maxLines = maxLines;
    this.menuWidth = menuWidth;
    this.onSelect = onSelect;
    this.onValueChange = onValueChange;
    this.onDismiss = onDismiss;
    this.$changed = $changed;
    this.$changed1 = $changed1;
  }

  /**
   * @param p1: Composer?
   * @param p2: Int
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    // The literal 0 takes the place of a $default field. With $changed 8 and $changed1 2, the
    // target receives updateChangedFlags(9), updateChangedFlags(2) and 0.
    UnderdogValidationDropDownKt.UnderdogValidationDropDown(modifier, label, hint, value, options,
        expanded, helperText, selectedIndex, visualTransformation, keyboardOptions,
        keyboardActions, maxLines, menuWidth, onSelect, onValueChange, onDismiss, (Composer)
        p1, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
        RecomposeScopeImplKt.updateChangedFlags($changed1), 0);
    return Unit.INSTANCE;
  }
}
