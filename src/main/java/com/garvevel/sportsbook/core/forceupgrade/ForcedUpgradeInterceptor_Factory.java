/*
 * Declares a Dagger-generated Factory for ForcedUpgradeInterceptor; its get method executes throw
 * null, so any call raises NullPointerException.
 */
package com.garvevel.sportsbook.core.forceupgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForcedUpgradeInterceptor_Factory implements Factory<ForcedUpgradeInterceptor> {
  @Override
  public final ForcedUpgradeInterceptor get() {
    throw null;
  }
}
