/*
 * Hilt entry point for KycFragment in the fragment component, reached when Hilt_KycFragment casts
 * the result of d() and calls inject on first attach.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = KycFragment.class
)
@GeneratedEntryPoint
public interface KycFragment_GeneratedInjector {
  void inject(KycFragment kycfragment);
}
