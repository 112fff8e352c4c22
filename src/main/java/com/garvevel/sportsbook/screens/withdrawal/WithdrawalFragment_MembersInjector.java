/*
 * Dagger members injector for WithdrawalFragment. Its injectMembers has an empty body, so calling
 * it changes nothing.
 */
package com.garvevel.sportsbook.screens.withdrawal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WithdrawalFragment_MembersInjector implements MembersInjector<WithdrawalFragment> {
  @Override
  public void injectMembers(WithdrawalFragment instance) {
  }
}
