/*
 * Supplies the Session type to Dagger through the Factory interface. Its empty scope and qualifier
 * metadata mark it as unscoped and unqualified.
 */
package com.garvevel.sportsbook.data.auth.di;

import com.garvevel.sportsbook.data.auth.domain.Session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideSessionFactory implements Factory<Session> {
  @Override
  public Session get() {
    throw null;
  }
}
