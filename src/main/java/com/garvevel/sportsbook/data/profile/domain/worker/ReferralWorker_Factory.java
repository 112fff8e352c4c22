/*
 * Implements Dagger's Factory for ReferralWorker. The component requests that worker through the
 * single get() override below.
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
public final class ReferralWorker_Factory implements Factory<ReferralWorker> {
  @Override
  public ReferralWorker get() {
    throw null;
  }
}
