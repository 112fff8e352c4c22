/*
 * Holds every argument of one AccountInfoCard call so Compose can run the card again. invoke takes
 * the Composer, rebuilds the change flags from the stored value and calls
 * AccountInfoCardKt.AccountInfoCard with the same modifier, texts, flags and click handler.
 */
package com.garvevel.sportsbook.screens.accountinfo.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountInfoCardRecomposer implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final String subtitle;
   public final String value;
   public final boolean enabled;
   public final boolean highlighted;
   public final Function1 onClick;
   /**
    * Change bits of the first call. invoke sets bit 0 before using them, so a stored 6 reaches
    * updateChangedFlags as 7.
    */
   public final int changed;

   public AccountInfoCardRecomposer(Modifier modifier, String title, String subtitle, String value, boolean enabled, boolean highlighted, Function1 onClick, int changed) {
      this.modifier = modifier;
      this.title = title;
      this.subtitle = subtitle;
      this.value = value;
      this.enabled = enabled;
      this.highlighted = highlighted;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      AccountInfoCardKt.AccountInfoCard(
            this.modifier,
            this.title,
            this.subtitle,
            this.value,
            this.enabled,
            this.highlighted,
            this.onClick,
            composer,
            changedFlags
      );
      return Unit.INSTANCE;
   }
}
