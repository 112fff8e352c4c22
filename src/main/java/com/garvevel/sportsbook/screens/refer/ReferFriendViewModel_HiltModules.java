/*
 * Holds two nested Dagger modules, BindsModule and KeyModule, each marked for Hilt installation
 * and neither declaring any bindings here.
 */
package com.garvevel.sportsbook.screens.refer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class ReferFriendViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
