package com.garvevel.android.designsystem.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the wrapped action and returns Unit; every variant behaves the same
public final class ComponentAction implements Function0 {
   public final int variant;
   public final Function0 action;

   public ComponentAction(Function0 action, int variant) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // Whatever the wrapped action returns is dropped, and callers always receive Unit.
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
