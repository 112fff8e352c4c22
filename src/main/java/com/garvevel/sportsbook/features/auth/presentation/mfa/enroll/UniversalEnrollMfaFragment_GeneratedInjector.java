/*
 * Hilt entry point in the fragment component for UniversalEnrollMfaFragment;
 * Hilt_UniversalEnrollMfaFragment casts its component to this type and calls inject once, on first
 * attach.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.enroll;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The Hilt injector for {@link UniversalEnrollMfaFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UniversalEnrollMfaFragment.class
)
public interface UniversalEnrollMfaFragment_GeneratedInjector {
  void inject(UniversalEnrollMfaFragment universalEnrollMfaFragment);

}
