/*
 * Dagger factory with no dependencies; get() constructs a separate KycUiManager on each call, so
 * two calls never return the same instance.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycUiManager_Factory implements Factory<KycUiManager> {
  @Override
  public final KycUiManager get() {
    return new KycUiManager();
  }

  public static final class InstanceHolder {
  }
}
