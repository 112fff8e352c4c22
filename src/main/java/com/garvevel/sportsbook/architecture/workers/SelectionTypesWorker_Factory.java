/*
 * Dagger Factory declaration for SelectionTypesWorker, carrying Dagger's generated marker with
 * empty scope and qualifier metadata, so the binding is unscoped and unqualified.
 */
package com.garvevel.sportsbook.architecture.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectionTypesWorker_Factory implements Factory<SelectionTypesWorker> {
  @Override
  public final SelectionTypesWorker get() {
    throw null;
  }
}
