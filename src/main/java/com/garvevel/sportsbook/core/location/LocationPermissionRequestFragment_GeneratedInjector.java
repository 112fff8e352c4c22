/*
 * Entry-point interface installed in the fragment component; the Hilt base class casts its
 * component to this type and calls it to inject LocationPermissionRequestFragment.
 */
package com.garvevel.sportsbook.core.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationPermissionRequestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationPermissionRequestFragment_GeneratedInjector {
  void injectLocationPermissionRequestFragment(LocationPermissionRequestFragment locationPermissionRequestFragment);
}
