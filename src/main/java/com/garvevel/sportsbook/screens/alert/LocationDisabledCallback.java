package com.garvevel.sportsbook.screens.alert;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

/**
 * Function0 callback bound to one LocationDisabledBottomSheetFragment. callbackType picks the
 * behaviour each time it is invoked.
 */
public final class LocationDisabledCallback implements Function0 {
   public final int callbackType;
   public final LocationDisabledBottomSheetFragment fragment;

   public LocationDisabledCallback(LocationDisabledBottomSheetFragment fragment, int callbackType) {
      this.callbackType = callbackType;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Type 0 launches the coroutine in the fragment's lifecycle scope; any other type dismisses the sheet.
      switch (this.callbackType) {
         case 0:
            {
               LocationDisabledBottomSheetFragment sheet = this.fragment;
               // Started in the lifecycle scope, so the coroutine is cancelled when the fragment
               // is destroyed.
               BuildersKt.d(LifecycleOwnerKt.getLifecycleScope(sheet), null, null,
                       new LocationDisabledBottomSheetFragment$onCreateView$1$2$1(sheet, null), 3);
               return Unit.INSTANCE;
            }
         default:
            this.fragment.dismiss();
            return Unit.INSTANCE;
      }
   }
}
