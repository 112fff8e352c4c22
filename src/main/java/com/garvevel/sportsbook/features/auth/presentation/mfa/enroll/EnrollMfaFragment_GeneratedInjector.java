/*
 * Hilt entry point in the fragment component for EnrollMfaFragment; Hilt_EnrollMfaFragment casts
 * its component to this type and calls inject on first attach.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Hilt injector for {@link EnrollMfaFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EnrollMfaFragment.class
)
public interface EnrollMfaFragment_GeneratedInjector {
  void inject(EnrollMfaFragment enrollMfaFragment);

}
