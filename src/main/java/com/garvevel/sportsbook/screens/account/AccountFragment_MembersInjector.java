package com.garvevel.sportsbook.screens.account;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for AccountFragment. This class declares no fields and only an empty injectMembers method.
 */
@QualifierMetadata
@DaggerGenerated
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  @Override
  public void injectMembers(AccountFragment instance) {
  }
}
