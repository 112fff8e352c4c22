/*
 * Hilt entry point installed in FragmentComponent. Hilt_CancelledBetBottomSheetFragment casts its
 * component to this interface and calls inject on the first attach to fill the sheet's members.
 */
package com.garvevel.sportsbook.screens.bethistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CancelledBetBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CancelledBetBottomSheetFragment_GeneratedInjector {
  void inject(CancelledBetBottomSheetFragment cancelledBetBottomSheetFragment);
}
