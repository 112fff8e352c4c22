package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface LocationRequiredBottomSheetFragment_GeneratedInjector {
    /**
     * Called by Hilt_LocationRequiredBottomSheetFragment on first attach, passing the fragment
     * itself.
     */
    void injectLocationRequiredBottomSheetFragment(LocationRequiredBottomSheetFragment locationRequiredBottomSheetFragment);
}
