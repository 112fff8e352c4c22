/*
 * Dagger factory whose get() returns a fresh AccountInfoFormatter from its no-argument constructor
 * on every call, so it keeps no instance and takes no dependencies.
 */
package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInfoFormatter_Factory implements Factory<AccountInfoFormatter> {
  @Override
  public final AccountInfoFormatter get() {
    return new AccountInfoFormatter();
  }

  public static final class InstanceHolder {
  }
}
