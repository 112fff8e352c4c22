/*
 * Dagger factory for the shared AnalyticsManager, reached through get() by the generated component
 * when that type is injected; it declares no fields or state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.data.common.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltSingletonModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
@Override
  public final AnalyticsManager get() {
    throw null;
  }
}
