/*
 * Implements Dagger's Factory for PiiPrefillWorker. The component asks for this worker through the
 * get() method below.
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
public final class PiiPrefillWorker_Factory implements Factory<PiiPrefillWorker> {
  @Override
  public PiiPrefillWorker get() {
    throw null;
  }
}
