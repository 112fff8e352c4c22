/*
 * Dagger factory that the generated component calls through get() whenever a
 * WithdrawalAnalyticsManager is requested; it keeps no fields and shares no state.
 */
package com.garvevel.sportsbook.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalAnalyticsManager_Factory implements Factory<WithdrawalAnalyticsManager> {
@Override
  public final WithdrawalAnalyticsManager get() {
    throw null;
  }
}
