/*
 * Dagger Factory type for DepositBankViewModel: get is the method a Dagger graph calls for that
 * type. The annotations carry scope and qualifier metadata and suppress warnings.
 */
package com.garvevel.sportsbook.screens.payment.deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class DepositBankViewModel_Factory implements Factory<DepositBankViewModel> {
  @Override
  public final DepositBankViewModel get() {
    throw null;
  }
}
