/*
 * Holds the two Dagger modules, BindsModule and KeyModule, that the originating-element annotation
 * ties to DepositPaysafeViewModel. Both are installed in the singleton component, and neither
 * declares any bindings of its own.
 */
package com.garvevel.sportsbook.screens.payment.deposit.paysafe;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DepositPaysafeViewModel.class
)
public final class DepositPaysafeViewModel_HiltModules {

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public abstract static class BindsModule {
    }

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
    }
}
