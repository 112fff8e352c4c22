/*
 * Declares the entry point, installed in FragmentComponent, whose inject method
 * Hilt_KycStartFragment calls on the object returned by d during the first attach.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.start;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KycStartFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KycStartFragment_GeneratedInjector {
    void inject(KycStartFragment kycStartFragment);
}
