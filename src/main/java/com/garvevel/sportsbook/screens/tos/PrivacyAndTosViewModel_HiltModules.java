/*
 * Holder for two empty Dagger modules tied to PrivacyAndTosViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent. Neither declares any binding, so
 * each adds only its installation to the component.
 */
package com.garvevel.sportsbook.screens.tos;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = PrivacyAndTosViewModel.class
)
public final class PrivacyAndTosViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
}
