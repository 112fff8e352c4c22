/*
 * Dagger factory through which the object graph obtains an MfaService. The empty scope and
 * qualifier metadata register it as a plain, unqualified binding.
 */
package com.garvevel.sportsbook.data.auth.di;

import com.garvevel.sportsbook.data.auth.data.remote.service.MfaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideAuth0MfaServiceFactory implements Factory<MfaService> {
  @Override
  public MfaService get() {
    throw null;
  }
}
