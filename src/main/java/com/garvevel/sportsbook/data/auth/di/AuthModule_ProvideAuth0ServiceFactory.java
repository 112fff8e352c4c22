/*
 * Dagger factory through which the object graph obtains an AuthService. The binding is declared
 * with empty scope and qualifier metadata, making it unqualified.
 */
package com.garvevel.sportsbook.data.auth.di;

import com.garvevel.sportsbook.data.auth.data.remote.service.AuthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideAuth0ServiceFactory implements Factory<AuthService> {
  @Override
  public AuthService get() {
    throw null;
  }
}
