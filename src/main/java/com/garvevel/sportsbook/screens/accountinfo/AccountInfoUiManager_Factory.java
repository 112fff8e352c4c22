/*
 * Dagger factory whose get builds a new AccountInfoUiManager through the no-argument constructor
 * on each call; the nested InstanceHolder class declares no members.
 */
package com.garvevel.sportsbook.screens.accountinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInfoUiManager_Factory implements Factory<AccountInfoUiManager> {
  @Override
  public final AccountInfoUiManager get() {
    return new AccountInfoUiManager();
  }

  public static final class InstanceHolder {
  }
}
