/*
 * Function2 used as a composable callback that chooses one of three UI calls by kind: 0 draws
 * ShimmerPaymentMethodCard, 1 draws ShimmerTransactionCard, and any other value calls
 * BetPlacementSuccess. Each branch casts the first argument to Composer, ignores the second, and
 * returns Unit. The stored ints are passed on differently per branch.
 */
package com.garvevel.sportsbook.screens.payment.methods.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.garvevel.sportsbook.screens.betslip.ui.DispatchLambda;
import com.garvevel.sportsbook.screens.betslip.ui.QuickSlipComponentsKt;
import com.garvevel.sportsbook.screens.transactions.component.ShimmerTransactionCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableComponentLambda implements Function2 {
   public final int kind;
   public final Object target;
   public final int firstInt;
   public final int secondInt;

   /**
    * Constructor for the card branches: the modifier goes into target, and kind comes straight
    * from the caller.
    */
   public ComposableComponentLambda(Modifier modifier, int firstInt, int secondInt, int kind) {
      this.kind = kind;
      this.target = modifier;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   public ComposableComponentLambda(int firstInt, DispatchLambda dispatchLambda, int secondInt) {
      super();
      // kind is fixed at 2, so invoke takes the default branch, which casts target back to
      // DispatchLambda.
      this.kind = 2;
      this.firstInt = firstInt;
      this.target = dispatchLambda;
      this.secondInt = secondInt;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      switch (this.kind) {
      case 0: {
         // In the card branches firstInt feeds the flags and secondInt is passed through
         // unchanged. OR-ing with 1 sets the lowest bit before RecomposeScopeImplKt.a is called,
         // so firstInt 6 becomes 7.
         int flags = RecomposeScopeImplKt.a(this.firstInt | 1);
         ShimmerPaymentMethodCardKt.ShimmerPaymentMethodCard((Modifier) this.target, composer, flags, this.secondInt);
         return Unit.INSTANCE;
      }
      case 1: {
         int flags = RecomposeScopeImplKt.a(this.firstInt | 1);
         ShimmerTransactionCardKt.ShimmerTransactionCard((Modifier) this.target, composer, flags, this.secondInt);
         return Unit.INSTANCE;
      }
      default: {
         // The roles of the ints swap here: secondInt feeds the flags, and firstInt becomes the
         // first argument to BetPlacementSuccess.
         int flags = RecomposeScopeImplKt.a(this.secondInt | 1);
         DispatchLambda dispatchLambda = (DispatchLambda) this.target;
         QuickSlipComponentsKt.BetPlacementSuccess(this.firstInt, dispatchLambda, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
