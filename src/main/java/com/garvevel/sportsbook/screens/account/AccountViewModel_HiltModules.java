/*
 * Groups two empty Dagger modules, the abstract BindsModule and the final KeyModule, each marked
 * InstallIn with no component given.
 */
package com.garvevel.sportsbook.screens.account;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class AccountViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
