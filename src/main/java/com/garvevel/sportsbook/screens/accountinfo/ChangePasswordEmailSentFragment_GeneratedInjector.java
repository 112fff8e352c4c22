/*
 * Hilt entry point installed in FragmentComponent whose inject method takes
 * ChangePasswordEmailSentFragment; Hilt_ChangePasswordEmailSentFragment casts its generated
 * component to this interface on first attach.
 */
package com.garvevel.sportsbook.screens.accountinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePasswordEmailSentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePasswordEmailSentFragment_GeneratedInjector {
  void inject(ChangePasswordEmailSentFragment changePasswordEmailSentFragment);
}
