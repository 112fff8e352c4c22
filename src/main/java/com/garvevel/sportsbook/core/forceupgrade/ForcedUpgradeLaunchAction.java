/*
 * No-argument callback holding a ForcedUpgradeFragment. Each invocation launches a coroutine tied
 * to that fragment and returns Unit. ComposableDispatchLambda index 0 passes it to
 * ForcedUpgradeScreen.
 */
package com.garvevel.sportsbook.core.forceupgrade;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class ForcedUpgradeLaunchAction implements Function0 {
   public final ForcedUpgradeFragment $fragment;

   public ForcedUpgradeLaunchAction(ForcedUpgradeFragment fragment) {
      // Only the fragment is stored; its lifecycle scope is looked up inside invoke, at call time.
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Starts the fragment's upgrade coroutine in its lifecycle scope.
      BuildersKt.d(LifecycleOwnerKt.getLifecycleScope(this.$fragment), null, null, new ForcedUpgradeFragment$onCreateView$1$1$1(this.$fragment, null), 3);
      return Unit.INSTANCE;
   }
}
