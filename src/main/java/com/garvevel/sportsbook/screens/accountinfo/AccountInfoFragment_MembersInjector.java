/*
 * Dagger members injector for AccountInfoFragment whose injectMembers body is empty, so calling it
 * sets no fields on the given instance.
 */
package com.garvevel.sportsbook.screens.accountinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AccountInfoFragment_MembersInjector implements MembersInjector<AccountInfoFragment> {

  @Override
  public void injectMembers(AccountInfoFragment instance) {
  }
}
