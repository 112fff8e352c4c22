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
 * Restart callback for UnderdogDropDown. visibleItems is an ordinary parameter of the target,
 * separate from the $changed, $changed1 and $default bookkeeping words.
 */
public final class UnderdogDropDownContent implements Function2 {
  public final String hint;

  public final String label;

  public final int $changed;

  public final Integer maxLength;

  public final int minLines;

  public final Function0 onClick;

  public final int $default;

  public final List options;

  public final String inputText;

  public final boolean enabled;

  public final Function1 onValueChange;

  public final String supportingText;

  public final int visibleItems;

  public final int maxLines;

  public final Modifier modifier;

  public final boolean singleLine;

  public final int $changed1;

  public final KeyboardOptions keyboardOptions;

  public final VisualTransformation visualTransformation;

  public final KeyboardActions keyboardActions;

  public UnderdogDropDownContent(Modifier modifier, String label, String hint, String inputText,
      List options, boolean enabled, String supportingText, int maxLines, int minLines, boolean
      singleLine, Integer maxLength, VisualTransformation visualTransformation, KeyboardOptions
      keyboardOptions, KeyboardActions keyboardActions, Function1 onValueChange, Function0 onClick,
      int visibleItems, int $changed, int $changed1, int $default) {
    this.modifier = modifier;
    this.label = label;
    this.hint = hint;
    this.inputText = inputText;
    this.options = options;
    this.enabled = enabled;
    this.supportingText = supportingText;
    this.maxLines = maxLines;
    this.minLines = minLines;
    this.singleLine = singleLine;
    this.maxLength = maxLength;
    this.visualTransformation = visualTransformation;
    this.keyboardOptions = keyboardOptions;
    this.keyboardActions = keyboardActions;
    this.onValueChange = onValueChange;
    this.onClick = onClick;
    this.visibleItems = visibleItems;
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
    // The order must match the target: visibleItems comes before the Composer, and the flag words
    // come after it. maxLines and minLines are adjacent ints, so swapping them compiles without
    // error. Bit 0 is set on $changed only, and p2 is unused.
    UnderdogDropDownKt.UnderdogDropDown(modifier, label, hint, inputText, options, enabled,
        supportingText, maxLines, minLines, singleLine, maxLength, visualTransformation,
        keyboardOptions, keyboardActions, onValueChange, onClick, visibleItems, (Composer) p1,
        RecomposeScopeImplKt.updateChangedFlags($changed | 1),
        RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
    return Unit.INSTANCE;
  }
}
