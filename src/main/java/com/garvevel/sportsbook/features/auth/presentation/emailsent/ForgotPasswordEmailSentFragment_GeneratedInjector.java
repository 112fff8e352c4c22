/*
 * Hilt entry point in the fragment component: the Hilt base fragment casts its component to this
 * interface and calls inject once per fragment to fill its dependencies.
 */
package com.garvevel.sportsbook.features.auth.presentation.emailsent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ForgotPasswordEmailSentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForgotPasswordEmailSentFragment_GeneratedInjector {
    void inject(ForgotPasswordEmailSentFragment forgotPasswordEmailSentFragment);
}
