/*
 * Dagger Factory for NetworkErrorHandlingStrategyProvider from the data common remote package; the
 * component reaches it through get, and the class has no fields and no constructor arguments.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.data.common.remote.NetworkErrorHandlingStrategyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkErrorHandlingStrategyProviderFactory implements Factory<NetworkErrorHandlingStrategyProvider> {
  @Override
  public NetworkErrorHandlingStrategyProvider get() {
    throw null;
  }
}
