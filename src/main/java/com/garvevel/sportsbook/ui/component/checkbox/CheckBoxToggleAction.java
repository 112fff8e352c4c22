package com.garvevel.sportsbook.ui.component.checkbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action that reports the opposite of the captured checked value.
 */
public final class CheckBoxToggleAction implements Function0 {
  public final int $kind;

  public final Function1 onCheckedChange;

  public final boolean checked;

  public CheckBoxToggleAction(Function1 onCheckedChange, boolean checked, int $kind) {
    this.$kind = $kind;
    this.onCheckedChange = onCheckedChange;
    this.checked = checked;
  }

  @Override
  public final Object invoke() {
    // Every branch makes the same call, so $kind does not change the result. checked is
    // the value at capture time, not live state.
    switch ($kind) {
      case 0:
        onCheckedChange.invoke(!checked);
        break;
      case 1:
        onCheckedChange.invoke(!checked);
        break;
      default:
        onCheckedChange.invoke(!checked);
        
    }
    return Unit.INSTANCE;
  }
}
