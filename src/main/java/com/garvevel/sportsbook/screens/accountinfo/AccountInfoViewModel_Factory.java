/*
 * Dagger Factory type declared for AccountInfoViewModel, carrying the generated-code, scope and
 * qualifier metadata annotations that Dagger reads.
 */
package com.garvevel.sportsbook.screens.accountinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInfoViewModel_Factory implements Factory<AccountInfoViewModel> {
  @Override
  public final AccountInfoViewModel get() {
    throw null;
  }
}
