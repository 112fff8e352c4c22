/*
 * Registers a Dagger Factory type for SportsWorker; the bare scope and qualifier metadata
 * annotations declare no scope and no qualifier for it.
 */
package com.garvevel.sportsbook.architecture.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SportsWorker_Factory implements Factory<SportsWorker> {
  @Override
  public final SportsWorker get() {
    throw null;
  }
}
