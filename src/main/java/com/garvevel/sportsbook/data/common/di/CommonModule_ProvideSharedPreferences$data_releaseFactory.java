/*
 * Supplies SharedPreferences to Dagger through the Factory interface. Its empty scope and
 * qualifier metadata make this binding unscoped and unqualified in the graph.
 */
package com.garvevel.sportsbook.data.common.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonModule_ProvideSharedPreferences$data_releaseFactory implements Factory<SharedPreferences> {
  @Override
  public SharedPreferences get() {
    throw null;
  }
}
