/*
 * Holder for two Hilt modules tied to AuthUniversalViewModel, an abstract binds module and a key
 * module, both declaring no bindings here.
 */
package com.garvevel.sportsbook.features.auth.presentation.auth;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class AuthUniversalViewModel_HiltModules {

    @InstallIn
    @Module
    public abstract static class BindsModule {
    }

    @InstallIn
    @Module
    public static final class KeyModule {
    }
}
