/*
 * A Function0 whose invoke behaves in one of three ways, chosen by variant. Variant 0 copies the
 * view model's current recovery codes to the clipboard, and variant 1 copies a fixed string; both
 * then show a long Toast. Variant 2 builds a string and passes it with a style to TextMeasurer.a,
 * returning that result. The four shared fields hold different types depending on the constructor,
 * so each branch of invoke casts them back to what its own constructor stored.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.recoverycodes;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;

import com.garvevel.sportsbook.features.auth.statemanager.RecoveryCodeState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import unnamed.ToStringHelper;

public final class ClipboardCopyAction implements Function0 {
  /**
   * Holds a Context in variants 0 and 1 and a MutableIntState in variant 2.
   */
  public final Object context;

  /**
   * Holds the RecoveryCodeViewModel in variant 0, the Toast message String in variant 1, and the
   * TextStyle in variant 2.
   */
  public final Object source;

  @NonNull
  public final Object target;

  /**
   * Holds the Toast message in variant 0, the clipboard text in variant 1, and the text to measure
   * in variant 2.
   */
  public final String text;

  public final int variant;

  public ClipboardCopyAction(@NonNull final ClipboardManager clipboardManager,
      @NonNull final RecoveryCodeViewModel viewModel, @NonNull final Context context,
      @NonNull final String copiedText) {
    this.variant = 0;
    this.target = clipboardManager;
    this.source = viewModel;
    this.context = context;
    this.text = copiedText;
  }

  public ClipboardCopyAction(@NonNull final ClipboardManager clipboardManager,
      @NonNull final String recoveryCodesText, @NonNull final Context context,
      @NonNull final String copiedText) {
    this.variant = 1;
    this.target = clipboardManager;
    this.text = recoveryCodesText;
    this.context = context;
    this.source = copiedText;
  }

  public ClipboardCopyAction(@NonNull final TextMeasurer textMeasurer,
      @NonNull final String textToMeasure, @NonNull final TextStyle style,
      @NonNull final MutableIntState line) {
    this.variant = 2;
    this.target = textMeasurer;
    this.text = textToMeasure;
    this.source = style;
    this.context = line;
  }

  @Override
  @Nullable
  public final Object invoke() {
    // Variant 2 falls to default, because the constructors only ever set 0, 1 or 2.
    switch (this.variant) {
      default: {
        // The text and a single space go through ToStringHelper.appendToString; the state's int is
        // read at invoke time, so each call uses its latest value.
        final String replace = ToStringHelper.appendToString(new StringBuilder(), this.text, " ");
        final String text = StringsKt.H(((MutableIntState)context).getIntValue(), replace);
        return TextMeasurer.a((TextMeasurer)target, text, (TextStyle)source);
      }
      case 1: {
        // The AnnotatedString is built with the same 6 and null arguments as in variant 0.
        final AnnotatedString it = new AnnotatedString(6, (String)text, null);
        ((ClipboardManager)target).setText(it);
        final Context context = (Context)this.context;
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(context, (String)source, 1).show();
        return Unit.INSTANCE;
      }
      case 0: {
        // Reads the store's state when invoke runs, not at construction, so codes loaded after
        // this action is created are still copied.
        final List recoveryCodes = ((RecoveryCodeState)((RecoveryCodeViewModel)source).store.state.getValue()).recoveryCodes;
        // The codes and a newline separator go to CollectionsKt.M, and its string result is what
        // lands on the clipboard.
        final String joinToString$default = CollectionsKt.M((Iterable)recoveryCodes, (CharSequence)"\n", null, null, null, 62);
        final AnnotatedString it2 = new AnnotatedString(6, joinToString$default, null);
        ((ClipboardManager)target).setText(it2);
        final Context context2 = (Context)context;
        Toast.makeText(context2, (CharSequence)text, 1).show();
        return Unit.INSTANCE;
      }
    }
  }
}
