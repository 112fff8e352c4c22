/*
 * Replays a call to a composable picked by $kind, using the stored modifier, checked, enabled and
 * callback. 0 runs UnderdogCheckBox, 1 runs UnderdogSwitch, and every other value runs
 * PaymentMethodsTitle. p2 is unused in every branch.
 */
package com.garvevel.sportsbook.ui.component.checkbox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.payment.methods.component.PaymentMethodsTitleKt;
import com.garvevel.sportsbook.ui.component.switch_.UnderdogSwitchKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One restart callback shared by three composables, with $kind choosing which one is
 * re-run.
 */
public final class ToggleControlContent implements Function2 {
  public final int $changed;

  /**
   * Typed as Function because the expected arity depends on $kind: Function1 for 0 and
   * 1, Function0 otherwise.
   */
  public final Function $callback;

  public final int $default;

  public final int $kind;

  public final boolean checked;

  public final boolean enabled;

  public final Modifier modifier;

  public ToggleControlContent(Modifier modifier, boolean checked, boolean enabled, Function
      $callback, int $changed, int $default, int $kind) {
    this.$kind = $kind;
    this.modifier = modifier;
    this.checked = checked;
    this.enabled = enabled;
    this.$callback = $callback;
    this.$changed = $changed;
    this.$default = $default;
  }

  /**
   * @param p1: Composer?
   * @param p2: Int
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    // $kind is read on each invoke, so values such as 2 and -1 both reach the default branch. The
    // cast of $callback is checked only here, so a callback whose type does not fit $kind throws
    // ClassCastException at re-run time, not at construction.
    switch ($kind) {
      case 0:
        UnderdogCheckBoxKt.UnderdogCheckBox(modifier, checked, enabled, ((Function1) $callback),
            (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(($changed | 1)), $default);
        break;
      case 1:
        UnderdogSwitchKt.UnderdogSwitch(modifier, checked, enabled, ((Function1) $callback),
            (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(($changed | 1)), $default);
        break;
      default:
        // PaymentMethodsTitle gets checked and enabled in the same positions as the other two
        // targets, with the same flag handling: bit 0 set on $changed and $default unchanged.
        PaymentMethodsTitleKt.PaymentMethodsTitle(modifier, checked, enabled,
            ((Function0) $callback), (Composer) p1,
            RecomposeScopeImplKt.updateChangedFlags(($changed | 1)), $default);
        
    }
    return Unit.INSTANCE;
  }
}
