/*
 * Callback that pairs a PaymentMethodsViewModel with a follow-up action. Invoking it calls
 * dismissDialog on the model, then runs the action, then returns Unit.
 */
package com.garvevel.sportsbook.screens.payment.methods.ui;

import com.garvevel.sportsbook.screens.payment.methods.PaymentMethodsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionLambda implements Function0 {
   public final int kind;
   public final PaymentMethodsViewModel viewModel;
   public final Function0 action;

   public ViewModelActionLambda(PaymentMethodsViewModel paymentMethodsViewModel, Function0 action, int kind) {
      this.kind = kind;
      this.viewModel = paymentMethodsViewModel;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      PaymentMethodsViewModel model = this.viewModel;
      Function0 callback = this.action;
      // Both branches do the same work, so kind does not change the result. The dialog is always
      // dismissed before the callback runs.
      switch(this.kind) {
      case 0:
         model.dismissDialog();
         callback.invoke();
         return Unit.INSTANCE;
      default:
         model.dismissDialog();
         callback.invoke();
         return Unit.INSTANCE;
      }
   }
}
