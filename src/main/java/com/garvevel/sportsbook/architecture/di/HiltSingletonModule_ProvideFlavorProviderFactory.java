/*
 * Dagger factory that obtains the FlavorProvider from the HiltSingletonModule singleton object, so
 * it needs no constructor arguments or injected dependencies of its own.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.core.featureflags.FlavorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltSingletonModule_ProvideFlavorProviderFactory implements Factory<FlavorProvider> {
  @Override
  public final FlavorProvider get() {
    // The module is reached through its static INSTANCE field rather than a stored reference,
    // which is why the factory declares no fields.
    return HiltSingletonModule.INSTANCE.provideFlavorProvider();
  }

  public static final class InstanceHolder {}
}
