/*
 * Click callback for the location-disabled sheet. One class serves two actions chosen by
 * callbackType: it either starts navigateToSettings in a coroutine or dismisses the sheet.
 */
package com.garvevel.sportsbook.screens.alert;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LocationDisabledCallback implements Function0<Unit> {
   /**
    * Value 0 picks the coroutine launch; every other value, such as 1, dismisses the sheet.
    */
   public final int callbackType;
   public final LocationDisabledBottomSheetFragment fragment;

   public LocationDisabledCallback(LocationDisabledBottomSheetFragment fragment, int callbackType) {
      this.callbackType = callbackType;
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke() {
      // Type 0 launches the coroutine in the fragment's lifecycle scope; any other type dismisses the sheet.
      switch (this.callbackType) {
         case 0:
            {
               LocationDisabledBottomSheetFragment sheet = this.fragment;
               // The coroutine runs in the fragment's lifecycleScope and is cancelled when that
               // lifecycle is destroyed. navigateToSettings takes the coroutine's continuation as
               // a suspend function does.
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(sheet), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                       (scope, continuation) -> sheet.navigateToSettings(continuation));
               return Unit.INSTANCE;
            }
         default:
            this.fragment.dismiss();
            return Unit.INSTANCE;
      }
   }
}
