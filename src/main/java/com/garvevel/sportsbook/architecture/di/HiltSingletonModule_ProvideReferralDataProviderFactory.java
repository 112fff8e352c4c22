/*
 * Dagger factory for the ReferralDataProvider, which the generated component reaches through get()
 * whenever that type is injected; it declares no fields and holds no state.
 */
package com.garvevel.sportsbook.architecture.di;

import com.garvevel.sportsbook.data.common.referraldata.ReferralDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltSingletonModule_ProvideReferralDataProviderFactory implements Factory<ReferralDataProvider> {
@Override
  public final ReferralDataProvider get() {
    throw null;
  }
}
