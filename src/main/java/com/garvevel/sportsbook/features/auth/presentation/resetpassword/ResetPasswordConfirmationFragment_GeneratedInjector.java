/*
 * Hilt entry-point interface installed in FragmentComponent.
 * Hilt_ResetPasswordConfirmationFragment casts its fragment component to this type and calls
 * inject once, on the first attach.
 */
package com.garvevel.sportsbook.features.auth.presentation.resetpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResetPasswordConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ResetPasswordConfirmationFragment_GeneratedInjector {
  void inject(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment);
}
