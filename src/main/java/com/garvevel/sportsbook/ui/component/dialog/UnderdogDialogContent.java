/*
 * Replays one UnderdogDialog call from stored values: invoke casts p1 to Composer, ignores p2, and
 * passes the captured arguments in constructor order, followed by three flag words. Those words
 * are two changed words, $changed and $changed1, plus one $default mask, matching the three ints
 * the target call takes after the Composer.
 */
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
 * Restart callback for UnderdogDialog. It holds all eighteen parameters, including stackButtons,
 * so a re-run sees the same stackButtons value as the captured call.
 */
public final class UnderdogDialogContent implements Function2 {
  public final String message;

  public final Function0 onPrimaryClick;

  public final Function0 onDismiss;

  public final String messageLinkText;

  public final String tertiaryButtonText;

  public final int $changed;

  public final int $changed1;

  public final int $default;

  public final boolean stackButtons;

  public final String primaryButtonText;

  public final Function0 onMessageLinkClick;

  public final Function0 onGhostClick;

  public final Function0 onTertiaryClick;

  public final Function0 onClose;

  public final Modifier modifier;

  /**
   * icon is held as a Painter reference, and invoke passes that stored reference to the target.
   */
  public final Painter icon;

  public final DialogProperties properties;

  /**
   * primaryButtonType is the UnderdogButtonType from the button package, forwarded without
   * inspection.
   */
  public final UnderdogButtonType primaryButtonType;

  public final String title;

  public final boolean showCloseButton;

  public final boolean showGhostButton;

  public UnderdogDialogContent(Modifier modifier, String title, String message, String
      messageLinkText, Function0 onMessageLinkClick, Painter icon, String primaryButtonText,
      Function0 onPrimaryClick, UnderdogButtonType primaryButtonType, String tertiaryButtonText,
      Function0 onTertiaryClick, boolean showCloseButton, Function0 onClose, boolean showGhostButton,
      Function0 onGhostClick, DialogProperties properties, Function0 onDismiss, boolean stackButtons,
      int $changed, int $changed1, int $default) {
    this.modifier = modifier;
    this.title = title;
    this.message = message;
    this.messageLinkText = messageLinkText;
    this.onMessageLinkClick = onMessageLinkClick;
    this.icon = icon;
    this.primaryButtonText = primaryButtonText;
    this.onPrimaryClick = onPrimaryClick;
    this.primaryButtonType = primaryButtonType;
    this.tertiaryButtonText = tertiaryButtonText;
    this.onTertiaryClick = onTertiaryClick;
    this.showCloseButton = showCloseButton;
    this.onClose = onClose;
    this.showGhostButton = showGhostButton;
    this.onGhostClick = onGhostClick;
    this.properties = properties;
    this.onDismiss = onDismiss;
    this.stackButtons = stackButtons;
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
    // Many neighbouring parameters share a type. title, message, messageLinkText,
    // primaryButtonText and tertiaryButtonText are Strings, the six click and dismiss callbacks
    // are all Function0, and three flags are booleans, so a reordering among them still compiles.
    // Only $changed gets bit 0 set; $changed1 goes through updateChangedFlags unchanged, and
    // $default is passed raw.
    UnderdogDialogKt.UnderdogDialog(modifier, title, message, messageLinkText, onMessageLinkClick,
        icon, primaryButtonText, onPrimaryClick, primaryButtonType, tertiaryButtonText,
        onTertiaryClick, showCloseButton, onClose, showGhostButton, onGhostClick, properties,
        onDismiss, stackButtons, (Composer) p1,
        RecomposeScopeImplKt.updateChangedFlags($changed | 1),
        RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
    return Unit.INSTANCE;
  }
}
