/*
 * Hilt entry point installed in FragmentComponent. Hilt_WinBeingReviewedBottomSheetFragment casts
 * its component to this interface and calls inject on the first attach to fill the sheet's
 * members.
 */
package com.garvevel.sportsbook.screens.bethistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WinBeingReviewedBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WinBeingReviewedBottomSheetFragment_GeneratedInjector {
  void inject(WinBeingReviewedBottomSheetFragment winBeingReviewedBottomSheetFragment);
}
