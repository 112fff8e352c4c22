/*
 * Dagger factory that obtains the ZoneIdProvider from the HiltSingletonModule singleton object; it
 * needs no constructor arguments and stores no state of its own.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.ui.util.ZoneIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltSingletonModule_ProvideZoneIdProviderFactory implements Factory<ZoneIdProvider> {
  @Override
  public final ZoneIdProvider get() {
    // Delegating through the module's static INSTANCE leaves the construction of the
    // ZoneIdProvider to provideZoneIdProvider.
    return HiltSingletonModule.INSTANCE.provideZoneIdProvider();
  }

  public static final class InstanceHolder {}
}
