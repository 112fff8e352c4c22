/*
 * Hilt entry point installed in the fragment component. Hilt_SignInFragment casts its generated
 * component to this type and calls inject on first attach.
 */
package com.garvevel.sportsbook.features.auth.presentation.signin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignInFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignInFragment_GeneratedInjector {
  void inject(SignInFragment signInFragment);
}
