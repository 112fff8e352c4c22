/*
 * Dagger Factory class typed for WithdrawalViewModel. It holds no stored providers or constructor
 * arguments, and get is its only member.
 */
package com.garvevel.sportsbook.screens.withdrawal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WithdrawalViewModel_Factory implements Factory<WithdrawalViewModel> {
  @Override
  public final WithdrawalViewModel get() {
    throw null;
  }
}
