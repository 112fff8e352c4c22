package com.garvevel.sportsbook.ui.component.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.DialogProperties;

import com.garvevel.sportsbook.ui.component.button.UnderdogButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for UnderdogDialog. It holds all eighteen parameters, including visible, so a
 * re-run sees the same visible value as the captured call.
 */
public final class UnderdogDialogContent implements Function2 {
  public final String message;

  public final Function0 onCancel;

  public final Function0 onDismiss;

  public final String confirmText;

  public final String secondaryText;

  public final int $changed;

  public final int $changed1;

  public final int $default;

  public final boolean visible;

  public final String cancelText;

  public final Function0 onConfirm;

  public final Function0 onNeutral;

  public final Function0 onSecondary;

  public final Function0 onTertiary;

  public final Modifier modifier;

  public final Painter icon;

  public final DialogProperties properties;

  public final UnderdogButtonType buttonType;

  public final String title;

  public final boolean secondaryEnabled;

  public final boolean tertiaryEnabled;

  public UnderdogDialogContent(Modifier modifier, String title, String message, String
      confirmText, Function0 onConfirm, Painter icon, String cancelText, Function0 onCancel,
      UnderdogButtonType buttonType, String secondaryText, Function0 onSecondary, boolean
      secondaryEnabled, Function0 onTertiary, boolean tertiaryEnabled, Function0 onNeutral,
      DialogProperties properties, Function0 onDismiss, boolean visible, int $changed, int $changed1,
      int $default) {
    this.modifier = modifier;
    this.title = title;
    this.message = message;
    this.confirmText = confirmText;
    this.onConfirm = onConfirm;
    this.icon = icon;
    this.cancelText = cancelText;
    this.onCancel = onCancel;
    this.buttonType = buttonType;
    this.secondaryText = secondaryText;
    this.onSecondary = onSecondary;
    this.secondaryEnabled = secondaryEnabled;
    this.onTertiary = onTertiary;
    this.tertiaryEnabled = tertiaryEnabled;
    this.onNeutral = onNeutral;
    this.properties = properties;
    this.onDismiss = onDismiss;
    this.visible = visible;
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
    // Eighteen parameters span two flag words: bit 0 is set only in $changed, while $changed1 is
    // updated as is. Several neighbouring parameters share a type (String, Function0, boolean), so
    // a swapped argument still compiles but wires the wrong text or handler. p2 is unused.
    UnderdogDialogKt.UnderdogDialog(modifier, title, message, confirmText, onConfirm, icon,
        cancelText, onCancel, buttonType, secondaryText, onSecondary, secondaryEnabled, onTertiary,
        tertiaryEnabled, onNeutral, properties, onDismiss, visible, (Composer) p1,
        RecomposeScopeImplKt.updateChangedFlags($changed | 1),
        RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
    return Unit.INSTANCE;
  }
}
