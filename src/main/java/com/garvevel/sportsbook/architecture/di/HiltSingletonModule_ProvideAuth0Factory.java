/*
 * Dagger factory for the Auth0 account object, which the generated component reaches through
 * get(); it takes no dependencies and holds no state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.auth0.android.Auth0;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltSingletonModule_ProvideAuth0Factory implements Factory<Auth0> {
@Override
  public final Auth0 get() {
    throw null;
  }
}
