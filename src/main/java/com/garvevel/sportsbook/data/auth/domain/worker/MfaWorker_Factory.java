/*
 * Dagger Factory binding for MfaWorker. Its scope and qualifier metadata carry no values, leaving
 * the binding unscoped and unqualified.
 */
package com.garvevel.sportsbook.data.auth.domain.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfaWorker_Factory implements Factory<MfaWorker> {
  @Override
  public MfaWorker get() {
    throw null;
  }
}
