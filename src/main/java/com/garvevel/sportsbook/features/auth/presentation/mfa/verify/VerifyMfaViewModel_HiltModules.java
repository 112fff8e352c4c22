/*
 * Holder class for VerifyMfaViewModel's two empty nested Dagger modules, BindsModule and
 * KeyModule, both annotated @Module and @InstallIn.
 */
package com.garvevel.sportsbook.features.auth.presentation.mfa.verify;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class VerifyMfaViewModel_HiltModules {

    @Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @Module
    @InstallIn
    public static final class KeyModule {
    }
}
