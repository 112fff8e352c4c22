/*
 * Dagger factory for the SharedPreferences instance named for local feature flag overrides,
 * reached through get(); it keeps no fields and shares no state.
 */
package com.garvevel.sportsbook.architecture.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureFlagModule_Companion_ProvideLocalFeatureFlagsOverrideSharedPreferencesFactory implements Factory<SharedPreferences> {
@Override
  public final SharedPreferences get() {
    throw null;
  }
}
