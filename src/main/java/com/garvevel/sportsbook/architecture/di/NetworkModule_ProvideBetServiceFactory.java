/*
 * Dagger factory for the remote BetService, reached through get() by the generated component when
 * that service is injected; it declares no fields or state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.remote.services.BetService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideBetServiceFactory implements Factory<BetService> {
@Override
  public final BetService get() {
    throw null;
  }
}
