/*
 * Hilt entry point installed in FragmentComponent. Hilt_BetHistoryFragment casts its component to
 * this type and calls inject once, on the first attach.
 */
package com.garvevel.sportsbook.screens.bethistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BetHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BetHistoryFragment_GeneratedInjector {
  void inject(BetHistoryFragment betHistoryFragment);
}
