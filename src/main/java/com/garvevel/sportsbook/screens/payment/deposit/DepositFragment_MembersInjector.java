/*
 * Dagger MembersInjector for DepositFragment, with a no-argument constructor. injectMembers has an
 * empty body, so a fragment passed to it keeps all its fields unchanged.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class DepositFragment_MembersInjector implements MembersInjector<DepositFragment> {
  public DepositFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(DepositFragment instance) {
  }
}
