/*
 * Dagger factory in the GeoComply module for the global SharedPreferences binding, reached through
 * get(); it declares no fields and holds no state.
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
public final class GeoComplyModule_ProvideGlobalSharedPreferencesFactory implements Factory<SharedPreferences> {
@Override
  public final SharedPreferences get() {
    throw null;
  }
}
