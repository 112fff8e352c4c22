/*
 * Groups the Hilt modules for ForgotPasswordViewModel. The abstract BindsModule and the KeyModule
 * are both installed in the activity-retained component and declare no members in their bodies.
 */
package com.garvevel.sportsbook.features.auth.presentation.forgotpassword;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = ForgotPasswordViewModel.class
)
public final class ForgotPasswordViewModel_HiltModules {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
}
