/*
 * Re-runs one UnderdogCalendar call with the stored modifier, three dates and onDateChange
 * callback; invoke casts p1 to Composer and ignores p2. It carries no $default mask, and the
 * target receives a single flags word.
 */
package com.garvevel.sportsbook.ui.component.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UnderdogCalendarContent implements Function2 {
  public final long minDate;

  public final long date;

  public final int $changed;

  public final Function3 onDateChange;

  public final Modifier modifier;

  public final long maxDate;

  public UnderdogCalendarContent(Modifier modifier, long date, long maxDate,
      long minDate, Function3 onDateChange, int $changed) {
    this.modifier = modifier;
    this.date = date;
    this.maxDate = maxDate;
    this.minDate = minDate;
    this.onDateChange = onDateChange;
    this.$changed = $changed;
  }

  /**
   * @param p1: Composer?
   * @param p2: Int
   */
  @Override
  public final Object invoke(Object p1, Object p2) {
    // date, maxDate and minDate are all longs passed in constructor order, so swapping any two
    // would still compile. Bit 0 of $changed is set before updateChangedFlags.
    UnderdogCalendarKt.UnderdogCalendar(modifier, date, maxDate, minDate,
        onDateChange, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(($changed | 1)));
    return Unit.INSTANCE;
  }
}
