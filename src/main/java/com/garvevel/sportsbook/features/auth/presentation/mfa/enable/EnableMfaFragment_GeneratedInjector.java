/*
 * Hilt entry point in the fragment component for EnableMfaFragment; Hilt_EnableMfaFragment casts
 * its component to this type and calls inject on first attach.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enable;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Hilt injector for {@link EnableMfaFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EnableMfaFragment.class
)
public interface EnableMfaFragment_GeneratedInjector {
  void inject(EnableMfaFragment enableMfaFragment);

}
