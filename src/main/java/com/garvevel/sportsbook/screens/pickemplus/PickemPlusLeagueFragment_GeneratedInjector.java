/*
 * Entry-point interface in the fragment component. Hilt_PickemPlusLeagueFragment casts its
 * generated component to it and calls injectLeagueFragment on the first attach only.
 */
package com.garvevel.sportsbook.screens.pickemplus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PickemPlusLeagueFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PickemPlusLeagueFragment_GeneratedInjector {
  void injectLeagueFragment(PickemPlusLeagueFragment pickemPlusLeagueFragment);
}
