/*
 * Dagger Factory for FantasyStatsService; the component obtains the service through get, and the
 * class holds no state or provider fields between those calls.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.remote.services.FantasyStatsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideFantasyStatsServiceFactory implements Factory<FantasyStatsService> {
  @Override
  public FantasyStatsService get() {
    throw null;
  }
}
