/*
 * Dagger MembersInjector for DepositBankFragment, with a no-argument constructor. injectMembers
 * has an empty body, so passing a fragment to it sets none of the fragment's fields.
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
public final class DepositBankFragment_MembersInjector implements MembersInjector<DepositBankFragment> {

  public DepositBankFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(DepositBankFragment instance) {
  }
}
