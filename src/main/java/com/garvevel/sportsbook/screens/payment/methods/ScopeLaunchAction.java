/*
 * No-argument callback bound to a coroutine scope and a PaymentMethodsFragment. Each invoke builds
 * a block from the fragment, passes the scope and block to BuildersKt.d, and returns Unit.
 */
package com.garvevel.sportsbook.screens.payment.methods;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;

public final class ScopeLaunchAction implements Function0 {
   public final ContextScope scope;
   public final PaymentMethodsFragment fragment;

   public ScopeLaunchAction(ContextScope scope, PaymentMethodsFragment fragment) {
      this.scope = scope;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // A new block is created on every invocation. It receives the stored fragment, and null as
      // its second argument.
      PaymentMethodsFragment$onCreateView$1$2$1 block = new PaymentMethodsFragment$onCreateView$1$2$1(this.fragment, null);
      BuildersKt.d(this.scope, null, null, block, 3);
      return Unit.INSTANCE;
   }
}
