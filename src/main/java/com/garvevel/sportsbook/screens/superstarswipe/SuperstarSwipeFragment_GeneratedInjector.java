/*
 * Hilt entry point installed in FragmentComponent; Hilt_SuperstarSwipeFragment casts its component
 * to this interface to run field injection.
 */
package com.garvevel.sportsbook.screens.superstarswipe;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Hilt generated entry point in
 * {@link com.garvevel.sportsbook.screens.superstarswipe.SuperstarSwipeFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass =
        com.garvevel.sportsbook.screens.superstarswipe.SuperstarSwipeFragment.class
)
public interface SuperstarSwipeFragment_GeneratedInjector {
  /**
   * Invoked from either onAttach overload in Hilt_SuperstarSwipeFragment, guarded there so it runs
   * at most once per instance.
   */
  void inject(
      com.garvevel.sportsbook.screens.superstarswipe.SuperstarSwipeFragment
          superstarSwipeFragment);
}
