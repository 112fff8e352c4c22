/*
 * Implements Dagger's Factory for SubmitTaxInfoWorker. Dagger routes every request for this worker
 * type through the get() method declared here.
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
public final class SubmitTaxInfoWorker_Factory implements Factory<SubmitTaxInfoWorker> {
  @Override
  public SubmitTaxInfoWorker get() {
    throw null;
  }
}
