/*
 * Hilt entry point in FragmentComponent. Hilt_ResetPasswordFragment casts its component to this
 * interface and calls inject once, on the first attach.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResetPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResetPasswordFragment_GeneratedInjector {
  void inject(ResetPasswordFragment resetPasswordFragment);
}
