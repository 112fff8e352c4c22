/*
 * Wraps an AccountInfoAction as a no-argument Kotlin function: invoke runs the target action and
 * returns Unit.
 */
package com.garvevel.sportsbook.screens.accountinfo.ui;

import com.garvevel.sportsbook.screens.accountinfo.AccountInfoAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountInfoActionAdapter implements Function0 {
   /**
    * Picks the switch branch, but any value, 0 included, ends in the same target call.
    */
   public final int kind;
   public final AccountInfoAction target;

   public AccountInfoActionAdapter(AccountInfoAction target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Both kinds forward to the same action.
      switch (this.kind) {
         case 0:
            {
               this.target.invoke();
               // Unit.INSTANCE is returned because Function0 callers receive an object result.
               return Unit.INSTANCE;
            }
         default:
            {
               this.target.invoke();
               return Unit.INSTANCE;
            }
      }
   }
}
