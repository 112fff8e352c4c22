/*
 * Dagger Factory class typed for WithdrawalMethodsViewModel. It has get as its single member and
 * keeps no providers or other fields.
 */
package com.garvevel.sportsbook.screens.withdrawal.methods;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WithdrawalMethodsViewModel_Factory implements Factory<WithdrawalMethodsViewModel> {
  @Override
  public final WithdrawalMethodsViewModel get() {
    throw null;
  }
}
