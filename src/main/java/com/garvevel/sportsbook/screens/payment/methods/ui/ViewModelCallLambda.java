/*
 * Callback that holds a PaymentMethodsViewModel, calls its dismissDialog method on every
 * invocation, and returns Unit.
 */
package com.garvevel.sportsbook.screens.payment.methods.ui;

import com.garvevel.sportsbook.screens.payment.methods.PaymentMethodsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelCallLambda implements Function0 {
   public final int kind;
   public final PaymentMethodsViewModel viewModel;

   public ViewModelCallLambda(PaymentMethodsViewModel paymentMethodsViewModel, int kind) {
      this.kind = kind;
      this.viewModel = paymentMethodsViewModel;
   }

   @Override
   public final Object invoke() {
      PaymentMethodsViewModel model = this.viewModel;
      // Every kind value reaches the same dismissDialog call, so the stored kind has no effect on
      // what happens.
      switch(this.kind) {
      case 0:
         model.dismissDialog();
         return Unit.INSTANCE;
      default:
         model.dismissDialog();
         return Unit.INSTANCE;
      }
   }
}
