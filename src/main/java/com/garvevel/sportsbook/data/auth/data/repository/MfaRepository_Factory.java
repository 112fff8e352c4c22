/*
 * Dagger Factory binding for MfaRepository. Its empty scope and qualifier metadata mark it as
 * unscoped and unqualified for the graph.
 */
package com.garvevel.sportsbook.data.auth.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaRepository_Factory implements Factory<MfaRepository> {
  @Override
  public MfaRepository get() {
    throw null;
  }
}
