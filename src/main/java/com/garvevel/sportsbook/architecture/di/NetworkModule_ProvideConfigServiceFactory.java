/*
 * Dagger factory for the remote ConfigService, reached through get() by the generated component
 * when that service is injected; it declares no fields or state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.remote.services.ConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
@Override
  public final ConfigService get() {
    throw null;
  }
}
