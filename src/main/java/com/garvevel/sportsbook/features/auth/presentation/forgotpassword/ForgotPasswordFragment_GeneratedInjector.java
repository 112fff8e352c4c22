/*
 * Hilt entry point in the fragment component; Hilt_ForgotPasswordFragment casts its component to
 * this interface and calls inject to supply the fragment's dependencies.
 */
package com.garvevel.sportsbook.features.auth.presentation.forgotpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ForgotPasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordFragment_GeneratedInjector {
    void inject(ForgotPasswordFragment forgotPasswordFragment);
}
