/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * BetResultBottomSheetFragment gets its members injected.
 */
package com.garvevel.sportsbook.screens.betslip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BetResultBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BetResultBottomSheetFragment_GeneratedInjector {
  /**
   * Called from both onAttach overloads of Hilt_BetResultBottomSheetFragment, and only while its
   * injected flag is still false.
   */
  void injectBetResultBottomSheetFragment(BetResultBottomSheetFragment betResultBottomSheetFragment);
}
