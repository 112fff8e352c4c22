/*
 * Dagger Factory binding for AuthWorker. Its scope and qualifier metadata are both empty, so the
 * binding is unscoped and unqualified.
 */
package com.garvevel.sportsbook.data.auth.domain.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthWorker_Factory implements Factory<AuthWorker> {
  @Override
  public AuthWorker get() {
    throw null;
  }
}
