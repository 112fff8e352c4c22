/*
 * Empty entry-point interface installed in FragmentComponent for VerifyMfaFragment;
 * Hilt_VerifyMfaFragment casts its component to it when attached.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VerifyMfaFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface VerifyMfaFragment_GeneratedInjector {
}
