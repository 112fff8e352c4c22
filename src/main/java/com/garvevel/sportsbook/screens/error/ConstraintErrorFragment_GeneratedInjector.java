/*
 * Entry-point interface installed in Hilt's FragmentComponent for ConstraintErrorFragment. Its
 * single inject method is what Hilt_ConstraintErrorFragment calls, once, from onAttach.
 */
package com.garvevel.sportsbook.screens.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConstraintErrorFragment.class
)
public interface ConstraintErrorFragment_GeneratedInjector {
  void inject(ConstraintErrorFragment constraintErrorFragment);
}
