/*
 * Implements Dagger's Factory for the profile module's Retrofit binding. Injection sites receive
 * that client only through this class's get().
 */
package com.garvevel.sportsbook.data.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileModule_ProvideProfileRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    throw null;
  }
}
