/*
 * A single Compose content lambda class used for two screens. Variant 0 holds the prefill screen's
 * arguments and calls PrefillScreenKt.PrefillScreen, and variant 1 holds a bet-history leg list
 * and status and calls ParlayCardKt.LegList. Each constructor fixes the variant and fills the
 * shared first and second slots. invoke receives the Composer and an Integer, casts the slots back
 * to their types, and passes recomputed changed flags.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.prefill.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.garvevel.sportsbook.screens.bethistory.BetHistoryCardStatus;
import com.garvevel.sportsbook.screens.bethistory.ui.ParlayCardKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
  @NonNull
  public final Object first;

  @Nullable
  public final Object second;

  public final boolean enabled;

  /**
   * Changed bitmask captured at construction; each invoke ORs in 1 and passes the result through
   * updateChangedFlags.
   */
  public final int changedFlags;

  public final int defaultFlags;

  /**
   * Only 0 or 1, fixed by whichever constructor runs; invoke's default branch therefore serves
   * variant 1.
   */
  public final int variant;

  public ComposeContentLambda(final boolean enabled, @NonNull final Function0 onBackClick,
      @NonNull final Function0 onPrefillClick, final int changedFlags, final int defaultFlags) {
    this.variant = 0;
    this.enabled = enabled;
    this.first = onBackClick;
    this.second = onPrefillClick;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  public ComposeContentLambda(@NonNull final ArrayList legs,
      @NonNull final BetHistoryCardStatus status, final boolean enabled, final int changedFlags,
      final int defaultFlags) {
    this.variant = 1;
    this.first = legs;
    this.second = status;
    this.enabled = enabled;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  @Nullable
  public final Object invoke(@Nullable final Object changed, @Nullable final Object $default) {
    switch (this.variant) {
      default: {
        final Composer composer = (Composer)changed;
        // getClass throws NullPointerException if $default is null, and the cast requires an
        // Integer; its value is read and then discarded.
        $default.getClass();
        ((Integer) $default).intValue();
        // Bit 0 is set before updateChangedFlags, so, for example, changedFlags 6 goes in as 7.
        final int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        final int defaults = this.defaultFlags;
        // Argument order: legs, status and enabled, then the Composer, the updated flags and the
        // captured default flags.
        ParlayCardKt.LegList((ArrayList)first, (BetHistoryCardStatus)this.second, enabled, composer, updatedChangedFlags, defaults);
        return Unit.INSTANCE;
      }
      case 0: {
        final Composer updatedChangedFlags = (Composer)changed;
        $default.getClass();
        ((Integer) $default).intValue();
        final int defaults = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        final Function0 onPrefillClick = (Function0)this.second;
        final int defaults2 = this.defaultFlags;
        // The local named updatedChangedFlags holds the Composer, and defaults holds the updated
        // flags, so the call order is enabled, onBackClick, onPrefillClick, Composer, updated
        // flags, default flags.
        PrefillScreenKt.PrefillScreen(this.enabled, (Function0)this.first, onPrefillClick, updatedChangedFlags, defaults, defaults2);
        return Unit.INSTANCE;
      }
    }
  }
}
