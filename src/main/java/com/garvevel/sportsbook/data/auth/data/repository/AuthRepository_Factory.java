/*
 * Dagger Factory binding for AuthRepository. Its empty metadata records that the binding carries
 * no scope and no qualifier annotation.
 */
package com.garvevel.sportsbook.data.auth.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  @Override
  public AuthRepository get() {
    throw null;
  }
}
