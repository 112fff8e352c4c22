/*
 * Dagger factory for the remote BonusService, reached through get() by the generated component
 * when that service is injected; it declares no fields or state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.remote.services.BonusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideBonusServiceFactory implements Factory<BonusService> {
@Override
  public final BonusService get() {
    throw null;
  }
}
