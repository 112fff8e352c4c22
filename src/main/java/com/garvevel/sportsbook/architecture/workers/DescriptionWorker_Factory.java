/*
 * Implements Dagger's Factory interface for DescriptionWorker; the empty scope and qualifier
 * metadata mark the binding as unscoped and unqualified for Dagger.
 */
package com.garvevel.sportsbook.architecture.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DescriptionWorker_Factory implements Factory<DescriptionWorker> {
  @Override
  public final DescriptionWorker get() {
    throw null;
  }
}
