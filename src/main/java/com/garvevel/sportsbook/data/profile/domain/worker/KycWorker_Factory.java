/*
 * Implements Dagger's Factory for KycWorker. The object graph calls this class's get() whenever
 * that worker is to be supplied.
 */
package com.garvevel.sportsbook.data.profile.domain.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycWorker_Factory implements Factory<KycWorker> {
  @Override
  public KycWorker get() {
    throw null;
  }
}
